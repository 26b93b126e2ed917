// Stand-in for androidx.work.OneTimeWorkRequest / PeriodicWorkRequest (R8 name): extends the real
// WorkRequest.
package M2;

import androidx.work.WorkRequest;
import androidx.work.impl.model.WorkSpec;
import java.util.Set;
import java.util.UUID;

public final class I_2 extends WorkRequest {
    public I_2(UUID id, WorkSpec spec, Set<String> tags) {
        super(id, spec, tags);
    }
}
