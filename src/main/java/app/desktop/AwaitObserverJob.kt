/*
 * Watches the Tor service's event stream and ends the wait by throwing CancelledException when a
 * CallEnded or CallFailed event arrives; every other event is ignored.
 */
package app.desktop

import app.common.CancelledException
import app.net.Event
import kotlinx.coroutines.flow.FlowCollector

object AwaitObserverJob {
    suspend fun run(manager: DesktopPairManager): Nothing {
        var observed = false
        manager.torService.events.collect(
            object : FlowCollector<Event> { override suspend fun emit(value: Event) {
                when (value) {
                    is Event.CallEnded,
                    is Event.CallFailed,
                    -> {
                        observed = true
                        // Throwing from emit is the only way this collector stops the collect.
                        throw CancelledException()
                    }
                    else -> Unit
                }
            }
        })
    }
}
