// Stand-in for androidx.work.impl.model.WorkSpecKt.generationalId (R8 name in the mixed package
// Y3): hands on to the real function.
package Y3;

import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecKt;

public final class S6_2 {
    private S6_2() {
    }

    public static V2.g_2 a(WorkSpec spec) {
        WorkGenerationalId id = WorkSpecKt.generationalId(spec);
        return new V2.g_2(id.getWorkSpecId(), id.getGeneration());
    }
}
