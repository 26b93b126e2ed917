// Stand-in for androidx.work.impl.constraints.ConstraintsState (WorkManager 2.10, R8 name).
package R2;

public abstract class c_2 {
}
