// Stand-in for com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler
// (R8 name): extends the real interface.
package t3;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;

public interface f_2 extends WorkScheduler {
}
