// Stands in for kotlin.Unit (R8 name U5.A_2): its field a is the real Unit.INSTANCE.
package U5;

public final class A_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private A_2() {
    }
}
