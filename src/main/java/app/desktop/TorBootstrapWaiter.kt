/*
 * Suspends until the Tor service emits a ConnectedState event and returns it, or returns null if
 * the events end first, with no timeout.
 */
package app.desktop

import app.net.ConnectedState
import app.net.Event
import kotlinx.coroutines.flow.firstOrNull

object TorBootstrapWaiter {
    suspend fun await(manager: DesktopPairManager): Event? = manager.torService.events.firstOrNull { event ->
        event is ConnectedState
    }
}
