package app.guest

import com.telvinex.app.crypto.GhostIdentity
import org.webrtc.IceCandidate

/**
 * Sends an ICE candidate to [peerId] while a call is set up.
 */
internal class IceCandidateSend(
    private val owner: GuestCallManager,
    private val peerId: String,
    private val identity: GhostIdentity,
    private val candidate: IceCandidate,
) {
    suspend fun run() {
        try {
            // Sent only while both the active session and the pending token are set.
            if (owner.activeSession == null || owner.pendingToken == null) return
            // The guard is checked when the coroutine runs, so candidates that arrive while the
            // session or token is null are dropped rather than queued.
            owner.sendIceCandidate(peerId, identity, candidate)
        } catch (_: Throwable) {
            // Best-effort; failures are ignored.
        }
    }
}
