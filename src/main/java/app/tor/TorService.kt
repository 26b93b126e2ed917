package app.tor

import app.net.Event
import app.net.TorConnectionManager
import kotlinx.coroutines.flow.StateFlow

/**
 * The Tor connection as the desktop pairing and the chat list watch it: [start] asks the
 * connection manager to connect (or re-check a connection it thinks is up), and [status] (also
 * [events], [statusFlow]) is the manager's state.
 */
class TorService(private val connection: TorConnectionManager) {
    val status: StateFlow<Event> get() = connection.stateFlow
    val statusFlow: StateFlow<Event> get() = connection.stateFlow
    val events: StateFlow<Event> get() = connection.stateFlow

    fun start() = connection.ensureConnected()
}
