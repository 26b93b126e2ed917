// Stand-in for androidx.work.impl.constraints.controllers.ConstraintController (WorkManager 2.10,
// R8 names): c() hasConstraint, b() isCurrentlyConstrained, a() track.
package S2;

import androidx.work.impl.model.WorkSpec;
import kotlinx.coroutines.flow.Flow;

public interface e_2 {
    boolean c(WorkSpec workSpec);

    boolean b(WorkSpec workSpec);

    Flow a(M2.g_2 constraints);
}
