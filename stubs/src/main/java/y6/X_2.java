// Stands in for kotlinx.coroutines.flow.SharingStarted.Companion (R8 name y6.X_2): a = WhileSubscribed$default.
package y6;

import kotlinx.coroutines.flow.SharingStarted;

public final class X_2 {
    private X_2() {
    }

    /** WhileSubscribed(stopTimeoutMillis); bit 1 of the mask takes the default replayExpirationMillis. */
    public static b0_2 a(int mask, long stopTimeoutMillis) {
        return new b0_2(SharingStarted.Companion.WhileSubscribed(stopTimeoutMillis, Long.MAX_VALUE));
    }
}
