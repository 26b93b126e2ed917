// Stands in for kotlinx.coroutines.flow.StartedWhileSubscribed (R8 name y6.b0_2) over the real SharingStarted.
package y6;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharingCommand;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Equality is identity here, unlike the real StartedWhileSubscribed, whose equals compares its two
 * timeouts.
 */
public final class b0_2 implements SharingStarted {
    private final SharingStarted started;

    public b0_2(SharingStarted started) {
        this.started = started;
    }

    @Override
    public Flow<SharingCommand> command(StateFlow<Integer> subscriptionCount) {
        return started.command(subscriptionCount);
    }
}
