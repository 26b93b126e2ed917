// Stand-in for the ConstraintTracker log tag holder (R8 name).
package T2;

public final class g_2 {
    public static final String a = M2.z_2.f("ConstraintTracker");

    private g_2() {
    }
}
