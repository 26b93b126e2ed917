/*
 * Acts on one incoming call signal according to its kind, reading and changing the CallManager's
 * shared call state: activeCallId, remoteContactId, peerConnection, mediaKey, callState and
 * callGeneration. OFFER goes to handleIncomingOffer. ANSWER is cleaned, checked under stateLock
 * and then applied in a coroutine on scope. ICE adds relay candidates only. HANGUP and DECLINE
 * mark the call failed or reset the session. Answer application and tone playback are launched on
 * scope, so dispatchSignal can return before they finish.
 */
package app.chat.flow

import android.util.Log
import app.call.CallManager
import app.call.ConnectedState
import app.call.FailedState
import app.call.CallSignalType
import app.call.IncomingCallSignal
import app.call.playBusyTone
import app.call.playDisconnectTone
import app.call.SdpSecurity
import app.call.applyRemoteAnswer
import com.telvinex.app.network.webrtc.CallSignal
import kotlinx.coroutines.launch
import org.webrtc.IceCandidate
import org.webrtc.PeerConnection

internal suspend fun CallManager.dispatchSignal(signal: IncomingCallSignal) {
    // Only signals for the active call, sent by that call's remote contact, are acted on
    // (OFFER excepted).
    val fromRemote = signal.signal.callId == activeCallId &&
        signal.senderContactId == remoteContactId
    when (signal.signal.kind) {
        CallSignalType.OFFER -> handleIncomingOffer(signal)
        CallSignalType.ANSWER -> {
            if (!fromRemote) {
                Log.w("LatticeWebRtc", "ignoring ANSWER for a call we are not in"); return
            }
            if (signal.signal.callId != activeCallId) return
            Log.i("LatticeWebRtc", "applying ANSWER callId=${signal.signal.callId.take(8)}…")
            val pc: PeerConnection
            val answerSdp = run {
                // The SDP is normalised by turning CRLF into LF, splitting into lines, dropping
                // blank lines and lines starting with "a=lattice-", and rejoining with CRLF plus a
                // trailing CRLF; for example "v=0\r\n\r\na=lattice-k\r\nm=audio" becomes
                // "v=0\r\nm=audio\r\n".
                val sdpCrlf = signal.signal.sdp.replace("\r\n", "\n").split("\n").filter { line ->
                    !line.isBlank() && !line.startsWith("a=lattice-")
                }.joinToString("\r\n") + "\r\n"
                // Log answer m-line directions so we can compare against the offer.
                val anderections = sdpCrlf.lines().filter { l ->
                    l.startsWith("m=") ||
                    l.startsWith("a=sendrecv") ||
                    l.startsWith("a=recvonly") ||
                    l.startsWith("a=sendonly") ||
                    l.startsWith("a=inactive")
                }
                Log.i("LatticeWebRtc", "ANSWER directions: ${anderections.joinToString(" | ")}")
                // The call id is checked again under the lock because the active call may have
                // changed since the unlocked check; the returns here leave dispatchSignal itself,
                // since run is inline.
                synchronized(stateLock) {
                    if (signal.signal.callId != activeCallId) return
                    pc = peerConnection ?: return
                    // Apply the answer only when we are actually waiting for one; an ANSWER
                    // arriving in any other signaling state is ignored.
                    val state = runCatching { pc.signalingState() }.getOrNull()
                    if (state != PeerConnection.SignalingState.HAVE_LOCAL_OFFER) {
                        Log.w("LatticeWebRtc",
                            "ignoring ANSWER in signaling state $state (duplicate?)")
                        return
                    }
                    // Once the frame cryptors are installed, the key bytes are zeroed and the
                    // field is cleared, so the key is used only for the first answer accepted for
                    // this call.
                    mediaKey?.let {
                        installFrameCryptors(pc, it)
                        it.fill(0)
                        mediaKey = null
                    }
                }
                sdpCrlf
            }
            // pc and answerSdp are fixed while the lock is held; applyRemoteAnswer then runs
            // outside the lock.
            scope.launch { applyRemoteAnswer(this@dispatchSignal, pc, answerSdp, signal.signal) }
        }
        CallSignalType.ICE -> {
            if (!fromRemote) return
            if (signal.signal.callId != activeCallId) return
            // Only relay candidates are passed on to WebRTC.
            val candidateSdp = signal.signal.sdp
            if (SdpSecurity.isRelayCandidate(candidateSdp)) {
                // A missing sdpMid defaults to "" and a missing line index defaults to 0; if
                // peerConnection is null the candidate is dropped.
                peerConnection?.addIceCandidate(
                    IceCandidate(signal.signal.sdpMid ?: "", signal.signal.sdpMLineIndex ?: 0, candidateSdp)
                )
            }
            // else: a non-relay candidate — silently discard.
        }
        CallSignalType.HANGUP -> {
            if (!fromRemote) {
                Log.w("LatticeWebRtc", "ignoring HANGUP for a call we are not in"); return
            }
            when (callState.value) {
                // Connected: the remote ended the call.
                is ConnectedState -> {
                    // The generation is read before the state changes and is passed to the tone
                    // coroutine, which ties the tone to the call as it was when HANGUP arrived.
                    val myGen = callGeneration.get()
                    callState.value = FailedState("Call ended")
                    scope.launch { playDisconnectTone(this@dispatchSignal, myGen) }
                }
                else -> {
                    // Not yet connected: tear the call session down.
                    resetCallSession()
                }
            }
        }
        CallSignalType.DECLINE -> {
            if (!fromRemote) {
                Log.w("LatticeWebRtc", "ignoring DECLINE for a call we are not in"); return
            }
            Log.i("LatticeWebRtc", "call DECLINED by remote")
            // As with HANGUP, the generation is captured before callState changes and is passed to
            // playBusyTone.
            val myGen = callGeneration.get()
            callState.value = FailedState("Call declined")
            scope.launch { playBusyTone(this@dispatchSignal, myGen) }
        }
    }
}
