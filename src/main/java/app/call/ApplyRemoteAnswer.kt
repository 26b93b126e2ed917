/*
 * Applies a remote SDP answer to a peer connection, waits on the signaling session, then logs one
 * line per transceiver. CallManager.newSignalingSession returns a pair. Its first element is
 * passed as the observer to setRemoteDescription, and its second is awaited. Cancellation is
 * rethrown. Any other failure is logged and reported through reportCallError with the signal's
 * call id.
 */
package app.call

import android.util.Log
import com.telvinex.app.network.webrtc.CallSignal
import java.util.concurrent.CancellationException
import org.webrtc.PeerConnection
import org.webrtc.SessionDescription

internal suspend fun applyRemoteAnswer(
    owner: CallManager,
    connection: PeerConnection,
    answerSdp: String,
    signal: CallSignal,
) {
    try {
        val session = CallManager.newSignalingSession(owner)
        connection.setRemoteDescription(
            session.first,
            SessionDescription(SessionDescription.Type.ANSWER, answerSdp),
        )
        // Wait until the observer reports that the answer was applied.
        session.second.await()
        // Diagnostic: dump the negotiated transceiver roster.
        try {
            // The diagnostics have their own catch, so a logging failure never reaches the outer
            // handler and the call is not reported as failed.
            connection.transceivers.forEachIndexed { i, t ->
                val mid = runCatching { t.mid }.getOrElse { "?" }
                val dir = runCatching { t.direction }.getOrNull()
                val cur = runCatching { t.currentDirection }.getOrNull()
                val sender = t.sender
                val receiver = t.receiver
                val senderTrackObj = sender?.let { runCatching { it.track() }.getOrNull() }
                val recvTrackObj = receiver?.let { runCatching { it.track() }.getOrNull() }
                // The kind comes from the sender track if there is one, else from the receiver
                // track, else it is "?".
                val kind = senderTrackObj?.kind()
                    ?: recvTrackObj?.kind()
                    ?: "?"
                val senderTrack = senderTrackObj?.id() ?: "null"
                val recvTrack = recvTrackObj?.id() ?: "null"
                Log.i(
                    "LatticeWebRtc",
                    "post-ANSWER tx[$i] mid=$mid kind=$kind dir=$dir current=$cur " +
                        "sender.track=$senderTrack receiver.track=$recvTrack",
                )
            }
        } catch (t: Throwable) {
            Log.w("LatticeWebRtc", "post-ANSWER diag failed: ${t.message}")
        }
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        Log.e("LatticeWebRtc", "handleRemoteAnswer failed", t)
        owner.reportCallError(signal.callId, "answer apply: ${t.message}")
    }
}
