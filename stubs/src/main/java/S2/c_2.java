// Stand-in for androidx.work.impl.constraints.controllers.BaseConstraintController (WorkManager
// 2.10, R8 name): a is its tracker.
package S2;

public abstract class c_2 {
    public final T2.f_2 a;

    protected c_2(T2.f_2 tracker) {
        this.a = tracker;
    }

    public abstract int getReason();

    public abstract boolean isConstrained(Object value);
}
