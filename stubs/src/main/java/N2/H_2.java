// Stand-in for androidx.work.impl.WorkerWrapper (R8 name): a is the spec it runs.
package N2;

import androidx.work.impl.model.WorkSpec;

public final class H_2 {
    public final WorkSpec a;

    public H_2(WorkSpec spec) {
        this.a = spec;
    }
}
