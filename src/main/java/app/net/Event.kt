package app.net

/**
 * Tor connection state as TorConnectionManager publishes it: Disconnected, Connecting,
 * ConnectedState or ErrorState.
 */
interface Event

/** No Tor client is running: before the first bootstrap, after a shutdown or a lost network. */
object DisconnectedState : Event {
    override fun toString() = "Disconnected"
}

/** A bootstrap attempt is underway. */
object ConnectingState : Event {
    override fun toString() = "Bootstrapping"
}

typealias Idle = DisconnectedState
typealias Bootstrapping = ConnectingState
typealias Failed = ErrorState
typealias TorConnected = ConnectedState
