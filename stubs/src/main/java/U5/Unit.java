// Stands in for kotlin.Unit under the name U5.Unit: both fields are the real Unit.INSTANCE.
package U5;

public final class Unit {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
