/*
 * The native side calls this to report a future's poll result, passing back the caller's data.
 */
package uniffi.lattice_core;

import com.sun.jna.Callback;

public interface UniffiRustFutureContinuationCallback extends Callback {
    void callback(long data, byte pollResult);
}
