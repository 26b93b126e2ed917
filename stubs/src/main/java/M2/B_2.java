// Stand-in for the R8-merged androidx.work.OneTimeWorkRequest.Builder (kind 0) and
// PeriodicWorkRequest.Builder (kind 1), R8 name.
package M2;

public final class B_2 extends K_2 {
    public final int e;

    public B_2(Class<?> workerClass, int kind) {
        super(workerClass);
        this.e = kind;
    }
}
