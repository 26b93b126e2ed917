package app.mailbox

import com.telvinex.app.crypto.GhostIdentity
import kotlin.coroutines.cancellation.CancellationException

/** Registers the identity with the mailbox; any thrown error comes back as a failed Result. */
class RegisterJob(
    private val mailbox: MailboxFetcher,
    private val identity: GhostIdentity
) {
    /**
     * Throwable is caught, except cancellation, which propagates to the caller.
     */
    suspend fun run(): Result<Unit> = try {
        mailbox.register(identity)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
}
