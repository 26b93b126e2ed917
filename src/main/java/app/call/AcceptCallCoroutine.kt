/*
 * Accepts an incoming call offer. It loads the local identity and the sender contact, then checks
 * the offer's anti-replay fields and the ciphertext commitment in its SDP. It decapsulates the
 * ML-KEM ciphertext into a 32-byte frame key and builds the peer connection under stateLock, but
 * only while the call is still active. It then applies the offer, sets an answer, waits for a
 * relay candidate, signs the final SDP and sends an ANSWER. Any failure other than cancellation
 * goes to reportCallError.
 */
package app.call

import android.util.Base64
import android.util.Log
import com.telvinex.app.network.webrtc.CallSignal
import imagecompress.HashUtils
import java.util.concurrent.CancellationException
import kotlin.text.Charsets
import org.webrtc.SessionDescription
import uniffi.lattice_core.Lattice_coreKt.hkdfExpandRaw_jXDDuk8 as hkdfExpandRaw
import uniffi.lattice_core.Lattice_coreKt.mlKem768Decap
import kotlinx.coroutines.delay

internal suspend fun acceptCallCoroutine(
    target: IncomingCallSignal,
    manager: CallManager,
    isIncoming: Boolean,
) {
    val offer = target.signal
    try {
        val receiverIdentity = manager.identityRepository.loadPrivateIdentity()
            ?: error("no local identity")
        val senderEntity = manager.contactRepository.fetchContactEntity(target.senderContactId)
            ?: error("unknown contact")

        val antiReplayNonce = offer.antiReplayNonce
        // A missing nonce stops the call before any key work, and the error is reported with a
        // return instead of a throw.
        if (antiReplayNonce == null) {
            Log.e("LatticeWebRtc", "SECURITY: anti-replay failed: missing nonce")
            manager.reportCallError(offer.callId, "Security: missing anti-replay nonce")
            return
        }
        // This is the hex SHA-256 of the sender contact's classical signing key, and validateOffer
        // uses it as the expected fingerprint.
        val receiverFingerprint = HashUtils.toHex(
            HashUtils.sha256(senderEntity.classicalSigningPublicKey),
        )
        // Absent timestamp or fingerprint fields are replaced with defaults, so validateOffer
        // decides on them instead of them being skipped. A non-null result is a violation.
        SdpSecurity.validateOffer(
            SignaledSdp(
                offer.antiReplayTimestampMs ?: 0L,
                offer.sdp,
                antiReplayNonce,
                offer.senderFingerprintHash ?: "",
            ),
            receiverFingerprint,
        )?.let { violation ->
            Log.e("LatticeWebRtc", "SECURITY: anti-replay failed: $violation")
            manager.reportCallError(offer.callId, "Security: $violation")
            return
        }

        val ciphertext = offer.pqEncapsulatedKeyB64
            ?.let { Base64.decode(it, Base64.NO_WRAP) }
            ?: error("no ML-KEM ciphertext in offer")
        val ctHash = SdpSecurity.hashCiphertext(ciphertext)
        // The SDP must commit to the hash of these exact ciphertext bytes, and this is checked
        // before any decapsulation.
        SdpSecurity.verifyCommitment(offer.sdp, ctHash.ciphertextHash)?.let { violation ->
            Log.e("LatticeWebRtc", "SECURITY: PQ-DTLS commitment failed: $violation")
            manager.reportCallError(offer.callId, "Security: $violation")
            return
        }

        val sharedKey = mlKem768Decap(ciphertext, receiverIdentity.pqPrivateKey)
        val aeadKey = hkdfExpandRaw(
            sharedKey,
            "lattice-call-frame-v1".toByteArray(Charsets.UTF_8),
            32,
        )
        // The raw shared secret is wiped as soon as the frame key has been derived from it.
        sharedKey.wipe()

        // The call may have ended while the keys were being derived.
        val pc = synchronized(manager.stateLock) {
            // The active-call check, peerConnection assignment, media and cryptor setup all happen
            // under one lock, so a concurrent hang-up cannot come between them.
            if (manager.activeCallId != offer.callId) {
                null
            } else {
                manager.createPeerConnection(offer.callId).also { conn ->
                    manager.peerConnection = conn
                    manager.addLocalMedia(conn, videoEnabled = isIncoming)
                    manager.installFrameCryptors(conn, aeadKey)
                }
            }
        }
        // The key is wiped on both paths, after the cryptors have been installed or the setup has
        // been skipped.
        aeadKey.wipe()
        if (pc == null) {
            Log.i(
                "LatticeWebRtc",
                "acceptCall: call ${offer.callId.take(8)}… ended " +
                    "before setup — nothing to do",
            )
            return
        }

        // Line endings become LF, blank lines and a=lattice- attributes are dropped, and the rest
        // is rejoined with CRLF. For example, "v=0\r\n\r\na=lattice-x\r\n" becomes "v=0\r\n".
        val sanitizedSdp = offer.sdp.replace("\r\n", "\n").split("\n")
            .filter { it.isNotBlank() && !it.startsWith("a=lattice-") }
            .joinToString("\r\n") + "\r\n"
        val (remoteObs, remoteDone) = manager.newSignalingSession()
        pc.setRemoteDescription(
            remoteObs,
            SessionDescription(SessionDescription.Type.OFFER, sanitizedSdp),
        )
        // The remote offer must be applied before createAnswerAndWait can produce an answer.
        remoteDone.await()

        val answerSdp = manager.createAnswerAndWait(pc)
        val (localObs, localDone) = manager.newSignalingSession()
        pc.setLocalDescription(
            localObs,
            SessionDescription(SessionDescription.Type.ANSWER, answerSdp),
        )
        localDone.await()

        // This polls every 100 ms for at most 10 s. Gathering can finish without a relay, which
        // still fails just below.
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline &&
            !manager.relayCandidateSeen &&
            !manager.iceGatheringDone.isCompleted
        ) {
            delay(100)
        }
        if (!manager.relayCandidateSeen) {
            error("Network too slow — no TURN relay candidate")
        }

        val finalSdp = pc.localDescription?.description
            ?: error("No local SDP")
        val signaled = SdpSecurity.createSignaledSdp(
            receiverIdentity.classicalSigningPublicKey,
            finalSdp,
        )
        // The call may have ended during negotiation or gathering, and then nothing is sent.
        if (manager.activeCallId != offer.callId) return
        val sendResult = manager.dispatcher.sendSignal(
            target.senderContactId,
            CallSignal(
                offer.callId,
                CallSignalType.ANSWER,
                signaled.sdp, null,
                signaled.nonce,
                signaled.timestampMs,
                signaled.senderFingerprintHash, null, 0x220,
            ),
        )
        // A failed send is reported as a call error, and a successful one is only logged.
        sendResult.exceptionOrNull()?.let { err ->
            manager.reportCallError(offer.callId, "signaling: ${err.message}")
        } ?: Log.i("LatticeWebRtc", "ANSWER sent (hair-trigger ICE)")
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the coroutine stops normally instead of reporting a call
        // error.
        throw e
    } catch (e: Exception) {
        Log.e("LatticeWebRtc", "acceptCall failed", e)
        manager.reportCallError(offer.callId, e.message ?: "accept failed")
    }
}
