// Stand-in for com.google.android.datatransport.runtime.time.Clock (R8 name): extends the real
// interface.
package z3;

import com.google.android.datatransport.runtime.time.Clock;

public interface d_2 extends Clock {
}
