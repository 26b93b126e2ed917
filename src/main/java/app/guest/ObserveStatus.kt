package app.guest

import app.call.PeerSession
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

/** Runs [StatusUpdate] so that it completes even if the caller is cancelled. */
internal class ObserveStatus(
    private val owner: GuestCallManager,
    private val action: PeerSession,
) {
    suspend fun run() {
        // NonCancellable keeps teardown and the Idle update running to completion even if the
        // calling coroutine is cancelled midway.
        withContext(NonCancellable) { StatusUpdate(owner, action).run() }
    }
}
