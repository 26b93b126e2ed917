// Stand-in for androidx.work.impl.constraints.WorkConstraintsTracker (WorkManager 2.10, R8 name):
// the controllers a spec's constraints are tracked with.
package B;

import java.util.List;

public final class D0_2 {
    public final List<S2.e_2> a;

    public D0_2(List<S2.e_2> controllers) {
        this.a = controllers;
    }
}
