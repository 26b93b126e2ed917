/*
 * Tears down a group call session in a fixed order: it marks the session hung up, signals the Tor
 * foreground service, cancels the session and retry jobs, closes the WebSocket, tears down the
 * peer session, zeroes epoch keys and cancels the scope. Steps that can throw are wrapped so the
 * later steps still run.
 */
package app.guest

import android.content.Intent
import com.telvinex.app.network.tor.TorForegroundService
import kotlinx.coroutines.cancel

class StopSessionBlock(
    private val session: GroupCallSession
) {

    suspend operator fun invoke() {
        session.hungUp = true

        try {
            val callEnded = Intent(session.context, TorForegroundService::class.java).apply {
                action = "com.telvinex.app.TOR_CALL_INACTIVE"
            }
            session.context.startForegroundService(callEnded)
        } catch (_: Throwable) {}

        session.sessionJob?.cancel(null)
        session.sessionJob = null

        session.rekickRetryJobs.values.forEach { it.cancel(null) }
        session.rekickRetryJobs.clear()

        try { session.webSocket?.close(1000, "bye") } catch (_: Throwable) {}
        session.webSocket = null

        // The field is cleared before teardownGuestCall runs, so the session no longer holds
        // that peer session during the call.
        val peerSession = session.peerSession
        session.peerSession = null
        if (peerSession != null) {
            try {
                session.webRtcService.teardownGuestCall(peerSession)
            } catch (_: Throwable) {}
        }

        // Wipe all key material held by the epoch state.
        val epoch = session.epochState
        // Holding the epoch state's lock keeps other code that synchronizes on it from reading
        // keys while they are zeroed and cleared.
        synchronized(epoch) {
            epoch.emk?.fill(0)
            epoch.seed?.fill(0)
            epoch.signalingKeys.clear()
            epoch.mediaKeyCache.values.forEach { it.fill(0) }
            epoch.mediaKeyCache.clear()
        }

        // The scope is cancelled only after every cleanup step above has run.
        session.scope.cancel(null)
    }
}
