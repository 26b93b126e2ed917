// Stand-in for androidx.work.impl.WorkContinuationImpl (R8 name): extends the real class; the
// policy is R8's unboxed ExistingWorkPolicy (ordinal + 1), a() enqueue().
package N2;

import androidx.work.ExistingWorkPolicy;
import androidx.work.Operation;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkContinuationImpl;
import java.util.List;

public final class m_2 extends WorkContinuationImpl {
    public m_2(r_2 workManager, String name, int existingWorkPolicy, List<? extends WorkRequest> work) {
        super(workManager.a, name, ExistingWorkPolicy.values()[existingWorkPolicy - 1], work);
    }

    public Operation a() {
        return enqueue();
    }
}
