package app.guest

import app.call.PeerSession

/** Tears down [action] and then reports the idle call state. */
internal class StatusUpdate(
    private val owner: GuestCallManager,
    private val action: PeerSession,
) {
    suspend fun run() {
        owner.teardownInternal(action)
        // Idle is published only after teardown returns; if teardown throws, the state is left
        // unchanged.
        owner.events.value = CallState.Idle
    }
}
