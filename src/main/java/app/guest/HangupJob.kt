package app.guest

import com.telvinex.app.crypto.GhostIdentity

/** Sends a "hangup" signal for the given token. */
class HangupJob(
    private val manager: GuestCallManager,
    private val token: String,
    private val identity: GhostIdentity
) {
    suspend fun run(): Any? {
        // The message carries only "hangup"; the token is passed separately.
        val message = manager.buildMessage("hangup")
        return manager.sendSignal(token, identity, message)
    }
}
