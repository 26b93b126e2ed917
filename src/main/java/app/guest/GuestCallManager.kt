/*
 * Hosts a guest WebRTC call whose signalling travels as signed HTTP posts through
 * torSendHttpIso_Yuhug_o. generateLink mints a random 32-byte key into oobPsk, and startGuestCall
 * must run after it, because startGuestCall hands that key to createGuestCall. startGuestCall then
 * sends an offer and polls once a second for answer, ICE and hangup messages, publishing progress
 * through events. Shared fields are compared against each launch's own session under mutex, so
 * teardownInternal clears them only for the session that still owns them.
 */
package app.guest

import android.util.Log
import app.call.PeerSession
import app.call.WebRtcCallManager
import app.contacts2.IdentityManager
import com.telvinex.app.crypto.GhostIdentity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.PeerConnection
import org.webrtc.SessionDescription
import uniffi.lattice_core.Lattice_coreKt.ed25519Sign
import uniffi.lattice_core.Lattice_coreKt.torSendHttpIso_Yuhug_o
import java.security.SecureRandom
import kotlin.coroutines.suspendCoroutine

// ── Public entry point ─────────────────────────────────────────────────────────

class GuestCallManager(
    internal val identityRepository: IdentityManager,
    private val webRtcService: WebRtcCallManager
) {
    /**
     * Held while the poll loop applies a batch of signals and while teardownInternal checks and
     * clears the shared session fields, so neither runs against a half-cleared session.
     */
    internal val mutex = Mutex()
    /**
     * SupervisorJob keeps one failing child, such as a single ICE-candidate send, from cancelling
     * the call coroutine or its siblings.
     */
    val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    val events = MutableStateFlow<CallState>(CallState.Idle)
    /** Current state of the guest call. */
    val eventFlow: StateFlow<CallState> = events

    /**
     * Compared by identity in the poll loop and in teardownInternal to tell whether a running
     * launch still owns the call.
     */
    var activeSession: PeerSession? = null
    var job: Job? = null
    /**
     * Only ever set to null here, in teardownInternal.
     */
    var pendingToken: String? = null
    /** The job hosting the call for the last generated guest link. */
    var hostJob: Job? = null
    /** The key handed to createGuestCall for the active session. */
    private var activePsk: ByteArray? = null

    /**
     * Written by generateLink on an IO thread and read by the coroutine that startGuestCall
     * launches, so writes must be visible across threads.
     */
    @Volatile
    internal var oobPsk: ByteArray? = null

    /**
     * The 32 random bytes become a 64-character lowercase hex link and stay in oobPsk for the next
     * startGuestCall; any failure comes back as a failed Result rather than a throw.
     */
    suspend fun generateLink(): Result<String> = withContext(Dispatchers.IO) {
        runCatching {
            val psk = ByteArray(32).also { SecureRandom().nextBytes(it) }
            oobPsk = psk
            encodeBytes(psk)
        }
    }

    fun startGuestCall(roomId: String, peerId: String) {
        job = scope.launch {
            var startedSession: PeerSession? = null
            try {
                val identity = identityRepository.loadPrivateIdentity()
                    ?: throw IllegalStateException("no local identity")
                // oobPsk must have been minted by generateLink() before startGuestCall
                // is called.
                val psk = oobPsk
                    ?: throw IllegalStateException("OOB_PSK not minted — generateLink must precede startGuestCall")
                // Each local ICE candidate is sent in its own coroutine, so a slow or failing send
                // neither blocks WebRTC's callback nor ends the call.
                val session = webRtcService.createGuestCall(psk, roomId) { candidate: IceCandidate ->
                    scope.launch {
                        try {
                            sendIceCandidate(roomId, identity, candidate)
                        } catch (error: Exception) {
                            // Cancellation is rethrown so the child coroutine still stops when the
                            // scope is cancelled; other errors are only logged.
                            if (error is CancellationException) throw error
                            Log.e(TAG, "ICE candidate send failed: ${error.message}")
                        }
                    }
                }
                // Kept in a local so the final teardown releases this launch's session even if
                // activeSession has since been replaced or cleared.
                startedSession = session
                activeSession = session
                activePsk = psk
                val pc = session.peerConnection

                // Suspends until the continuation handed to OpusSdpObserver is resumed with the
                // offer or with an error.
                val offer = suspendCoroutine<SessionDescription> { continuation ->
                    pc.createOffer(OpusSdpObserver(continuation, this@GuestCallManager), MediaConstraints())
                }
                pc.setLocalDescription(SdpLogObserver(), offer)
                sendSignal(roomId, identity, buildMessage("offer", "sdp" to offer.description))

                events.value = ConnectingState(peerId)

                // Poll the signalling channel once a second; give up after more than
                // 10 consecutive failed polls.
                var failures = 0
                while (isActive && activeSession == session) {
                    delay(1000)
                    // Rechecked after the one-second delay because teardownInternal or a newer
                    // call may have replaced the session while this coroutine slept.
                    if (activeSession != session) break
                    val signals = try {
                        withContext(Dispatchers.IO) { pollSignals(roomId, identity) }
                    } catch (error: Throwable) {
                        // Counts consecutive failures only, since a successful batch resets the
                        // count to 0; failures 1 to 10 retry, and the 11th rethrows and ends the
                        // call as failed.
                        failures++
                        if (failures > 10) throw error
                        continue
                    }
                    var hungUp = false
                    mutex.withLock {
                        if (activeSession == session) {
                            for (signal in signals) {
                                when (signal.optString("type")) {
                                    "answer" -> {
                                        // An answer without SDP is ignored rather than applied as
                                        // an empty remote description.
                                        val sdp = signal.optString("sdp")
                                        if (sdp.isNotEmpty()) {
                                            pc.setRemoteDescription(
                                                SdpLogObserver(),
                                                SessionDescription(SessionDescription.Type.ANSWER, sdp)
                                            )
                                        }
                                    }
                                    "hangup" -> {
                                        Log.i(TAG, "guest hung up")
                                        hungUp = true
                                        // Leaves the for loop and skips any later signals in the
                                        // same batch; the hungUp flag then exits the polling loop
                                        // once the mutex is released.
                                        break
                                    }
                                    "ice" -> {
                                        val candidate = signal.optString("candidate")
                                        if (candidate.isNotEmpty()) {
                                            pc.addIceCandidate(
                                                IceCandidate(
                                                    signal.optString("sdpMid"),
                                                    signal.optInt("sdpMLineIndex"),
                                                    candidate
                                                )
                                            )
                                        }
                                    }
                                    "guest-joined" -> Log.i(TAG, "guest joined")
                                }
                            }
                            // Re-evaluated after every batch, so CONNECTED is published on the
                            // first poll that finds the peer connection connected.
                            if (activeSession == session &&
                                pc.connectionState() == PeerConnection.PeerConnectionState.CONNECTED
                            ) {
                                events.value = ConnectedState(peerId)
                            }
                        }
                    }
                    if (hungUp) break
                    failures = 0
                }
            } catch (error: Throwable) {
                // A cancelled call ends without a failure state; any other error is logged and
                // published as FailedConnectState.
                if (error !is CancellationException) {
                    Log.e(TAG, "startGuestCall failed: ${error.message}")
                    events.value = FailedConnectState(error.message ?: "call error")
                }
            }

            // NonCancellable lets teardown finish even when the job was cancelled. startedSession
            // is still null if the failure came before createGuestCall returned, and then nothing
            // is torn down.
            withContext(NonCancellable) {
                startedSession?.let { teardownInternal(it) }
            }
        }
    }

    internal suspend fun sendSignal(roomId: String, identity: GhostIdentity, message: JSONObject) {
        withContext(Dispatchers.IO) {
            sendSignalInternal(roomId, identity, message)
        }
    }

    private fun sendSignalInternal(roomId: String, identity: GhostIdentity, message: JSONObject) {
        postSigned("/api/guest/signal-send", roomId, identity) { put("message", message) }
    }

    private fun pollSignals(roomId: String, identity: GhostIdentity): List<JSONObject> {
        // The room id travels as the signed token; a reply without a messages array yields an
        // empty batch.
        val messages = postSigned("/api/guest/signal-poll", roomId, identity) {}.optJSONArray("messages")
            ?: return emptyList()
        return (0 until messages.length()).map { messages.getJSONObject(it) }
    }

    // Posts a payload signed over a fresh nonce to the guest signalling service over Tor; throws
    // unless the reply says ok.
    private fun postSigned(path: String, roomId: String, identity: GhostIdentity, fill: JSONObject.() -> Unit): JSONObject {
        // 16 random bytes give a 32-character hex nonce, fresh for every request.
        val nonce = encodeBytes(ByteArray(16).also { SecureRandom().nextBytes(it) })
        // Fields added by fill, such as the outgoing message, go into the body after signing and
        // are not part of the signed string.
        val body = buildSignedPayload(roomId, identity, System.currentTimeMillis(), nonce).put("nonce", nonce).apply(fill)
        val raw = torSendHttpIso_Yuhug_o("mailbox.example", 9159, buildHttpPost(path, body.toString()).toByteArray(Charsets.UTF_8), "signaling")
        // The JSON body is taken from after the first blank line; a reply with no header separator
        // leaves an empty string, which JSONObject rejects with a JSONException.
        val reply = JSONObject(String(raw, Charsets.UTF_8).substringAfter("\r\n\r\n", ""))
        // A missing ok field counts as false, so the request throws with the server's error text.
        if (!reply.optBoolean("ok", false)) throw IllegalStateException("$path: ${reply.optString("error")}")
        return reply
    }

    // Signed payload over "nonce|token|timestamp" with the identity's Ed25519 key
    private fun buildSignedPayload(
        token: String,
        identity: GhostIdentity,
        timestampMs: Long,
        nonce: String
    ): JSONObject {
        // For nonce "ab12", token "room1" and timestamp 1234 the signed text is "ab12|room1|1234",
        // and the signature is sent hex-encoded beside the hex public key.
        val signed = "${nonce}|${token}|$timestampMs"
        val signature = encodeBytes(
            ed25519Sign(
                signed.toByteArray(Charsets.UTF_8),
                identity.classicalSigningPrivateKey
            )
        )
        return JSONObject().apply {
            put("token", token)
            put("signer_pubkey", encodeBytes(identity.classicalSigningPublicKey))
            put("timestamp_ms", timestampMs)
            put("signature", signature)
        }
    }

    internal fun buildHttpPost(path: String, body: String): String {
        val bytes = body.toByteArray(Charsets.UTF_8)
        // Content-Length counts UTF-8 bytes, not characters, so "é" adds 2. Connection: close ends
        // the exchange after one reply.
        return "POST $path HTTP/1.1\r\n" +
            "Host: signaling.example\r\n" +
            "Content-Type: application/json\r\n" +
            "Content-Length: ${bytes.size}\r\n" +
            "Connection: close\r\n" +
            "\r\n" +
            body
    }

    internal fun buildMessage(type: String, vararg fields: Pair<String, Any?>): JSONObject {
        val json = JSONObject().put("type", type)
        // org.json drops a key whose value is null, so null fields are left out of the message.
        for ((key, value) in fields) json.put(key, value)
        return json
    }

    @Throws(JSONException::class)
    internal suspend fun sendIceCandidate(roomId: String, identity: GhostIdentity, candidate: IceCandidate) {
        val json = JSONObject()
            .put("type", "ice")
            .put("candidate", candidate.sdp)
            .put("sdpMid", candidate.sdpMid)
            .put("sdpMLineIndex", candidate.sdpMLineIndex)
        sendSignal(roomId, identity, json)
    }

    internal suspend fun teardownInternal(source: PeerSession) {
        Log.i(TAG, "teardownInternal starting")
        mutex.withLock {
            // Only the launch whose session is still active clears shared state; a replaced
            // session is still released below.
            if (activeSession != source) {
                Log.i(TAG, "teardownInternal: session no longer active")
                return@withLock
            }
            // Teardown resets the fields below only for the owning session.
            activeSession = null
            pendingToken = null
            job = null
            // A failure state stays visible; otherwise the state returns to Idle.
            if (events.value !is FailedConnectState) events.value = CallState.Idle
            // Zeroes the key in place; when oobPsk refers to the same array, that copy is zeroed
            // too and then released.
            activePsk?.fill(0)
            if (oobPsk === activePsk) oobPsk = null
            activePsk = null
        }
        // Call teardownGuestCall outside the mutex
        try {
            // Runs after the lock is released, and is reached even when the session is no longer
            // active, so the session is always handed back; errors here are logged, not rethrown.
            webRtcService.teardownGuestCall(source)
            Log.i(TAG, "teardownInternal: webRtcService.teardownGuestCall completed")
        } catch (e: Throwable) {
            Log.e(TAG, "teardownGuestCall threw: ${e.message}")
        }
    }

    /**
     * Two lowercase hex digits per byte, with negative bytes taken as unsigned, so byte -1 becomes
     * "ff" and 32 bytes become 64 characters.
     */
    internal fun encodeBytes(bytes: ByteArray): String =
        bytes.joinToString("") { "%02x".format(it) }

    companion object {
        private const val TAG = "LatticeGuest"
    }
}
