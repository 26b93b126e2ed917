package app.guest

/**
 * State of the browser guest call that GuestCallManager publishes: idle, generating a link,
 * waiting for the guest, connecting, connected, failed, or disconnected after a hang-up.
 */
interface CallState {
    object Idle : CallState {
        override fun toString() = "Idle"
    }
}

object GeneratingLink : CallState {
    override fun toString() = "GeneratingLink"
}

object Disconnected : CallState {
    override fun toString() = "Disconnected"
}
