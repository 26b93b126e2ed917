// Stand-in for com.google.android.datatransport.runtime.scheduling.persistence.EventStore (R8
// name): extends the real interface.
package y3;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

public interface c_2 extends EventStore {
}
