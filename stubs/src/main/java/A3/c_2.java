// Stand-in for com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
// (R8 name): extends the real interface.
package A3;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public interface c_2 extends SynchronizationGuard {
}
