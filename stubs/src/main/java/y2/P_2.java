// Stand-in for androidx.navigation.PopUpToBuilder (R8 name); navigation-runtime is not on the
// class path.
package y2;

public final class P_2 {
    /** inclusive */
    public boolean a;
    /** saveState */
    public boolean b;
}
