package app.guest

import kotlinx.coroutines.withTimeout

/**
 * Loads the private identity and, if one exists, runs a connect attempt
 * for [peerId] limited to three seconds.
 */
internal class ConnectAfterDelay(
    private val owner: GuestCallManager,
    private val peerId: String,
) {
    suspend fun run() {
        try {
            val epekEsk = owner.identityRepository.loadPrivateIdentity() ?: return
            // The time limit cancels the attempt by throwing, and that exception is caught below,
            // so a timeout looks like any other ignored failure.
            withTimeout(3_000L) { HangupJob(owner, peerId, epekEsk).run() }
        } catch (_: Throwable) {
            // Failures and timeouts are ignored.
        }
    }
}
