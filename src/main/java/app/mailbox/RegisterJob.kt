package app.mailbox

import com.telvinex.app.crypto.GhostIdentity

/** Registers the identity with the mailbox; any thrown error comes back as a failed Result. */
class RegisterJob(
    private val mailbox: MailboxFetcher,
    private val identity: GhostIdentity
) {
    /**
     * Throwable is caught, so cancellation also comes back as a failed Result.
     */
    suspend fun run(): Result<Unit> = try {
        mailbox.register(identity)
    } catch (e: Throwable) {
        Result.failure(e)
    }
}
