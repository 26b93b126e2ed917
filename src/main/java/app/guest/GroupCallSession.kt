/*
 * Runs one group call from the member-0 side: it keeps a signed, Tor-routed HTTP polling channel
 * to the exec and a websocket to the SFU. Each poll's presence events update joinedMembers and
 * liveState. A member joining gets the current EMK pushed to it. A member leaving launches a
 * per-member job in scope. Inbound SFU frames apply SDP and ICE to peerSession under peerMutex,
 * and rotateEpoch takes the same lock to stage and then activate sender keys. epochState is built
 * once in init and is shared by EMK delivery, per-member encryption and rotation.
 */
package app.guest

import android.content.Context
import android.util.Base64
import android.util.Log
import app.call.PeerSession
import app.call.WebRtcCallManager
import app.common.HangUpNotifier
import app.contacts2.IdentityManager
import app.sfu.SfuSocketListener
import com.telvinex.app.crypto.GhostIdentity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import org.json.JSONArray
import org.json.JSONObject
import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.SessionDescription
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import javax.crypto.spec.SecretKeySpec
import kotlin.coroutines.suspendCoroutine

/**
 * Drives one group call: signed signaling with the exec over Tor,
 * presence handling, EMK delivery to members, epoch rotation and the
 * SFU websocket.
 */
class GroupCallSession(
    val batch: GroupLinkBatch,
    val identityRepository: IdentityManager,
    val webRtcService: WebRtcCallManager,
    val context: Context,
    val isInitiator: Boolean,
) {
    companion object {
        private const val TAG = "LatticeGroupExec"
        private const val EXEC_OB_HOST = "exec-signaling.example"
        private const val EXEC_OB_PORT = 9162

        /**
         * Builds a raw HTTP/1.1 request by hand. Content-Length counts UTF-8 bytes, not
         * characters, so a body of "é" (1 char) declares 2. "Connection: close" makes the end of
         * the reply mark the end of the exchange.
         */
        internal fun buildHttpPost(path: String, body: String): String {
            val bodyBytes = body.toByteArray(Charsets.UTF_8)
            return "POST $path HTTP/1.1\r\n" +
                "Host: signaling.example\r\n" +
                "Content-Type: application/json\r\n" +
                "Content-Length: ${bodyBytes.size}\r\n" +
                "Connection: close\r\n" +
                "\r\n" +
                body
        }

        /** Lowercase-hex helper. */
        internal fun hexEncode(bytes: ByteArray): String =
            bytes.joinToString("") { "%02x".format(it) }
    }

    /** Job whose lifetime bounds the poll loop; the loop runs while it is unset or active. */
    var sessionJob: Job? = null

    /** SFU signal websocket — one per session. */
    var webSocket: WebSocket? = null

    /** Live peer session; routes inbound SFU `offer`/`answer`/`ice` frames. */
    @Volatile var peerSession: PeerSession? = null

    /** Cancel-flag set on hangUp. */
    @Volatile var hungUp = false

    /** Owns every background coroutine launched by this session. */
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Built in init, where each invitee's bootstrap key is placed in its mediaKeyCache under the
     * invitee's member index.
     */
    val epochState: EpochKeys

    /**
     * Both PSKs are unpadded URL-safe base64. A decoded length other than 32 makes require throw
     * IllegalArgumentException, so the constructor fails and no session exists.
     */
    init {
        val groupToken = batch.groupToken
        val execPsk = Base64.decode(batch.execOobPskB64, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
        require(execPsk.size == 32) { "exec PSK must be 32 bytes, got ${execPsk.size}" }
        val state = EpochKeys(batch.maxMembers, batch.video, execPsk)
        // Salt for the per-invitee bootstrap key derivation.
        val saltShared = MessageDigest.getInstance("SHA-256").digest(groupToken.toByteArray(Charsets.UTF_8))
        // The salt is SHA-256 of the group token, the same for every invitee. Two invitees with
        // the same memberIdx leave only the later key in the cache.
        for (inv in batch.invitees) {
            val psk = Base64.decode(inv.oobPskB64, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
            val memberIdx = inv.memberIdx
            require(psk.size == 32) { "invitee $memberIdx PSK must be 32 bytes" }
            // Derive the bootstrap key, then wipe the PSK.
            val bootstrapKeyBytes = Hkdf.hkdfSha256(psk, saltShared, "lattice-guest-signaling-bootstrap-v1".toByteArray(Charsets.UTF_8))
            state.signalingKeys[memberIdx] = SecretKeySpec(bootstrapKeyBytes, "AES")
            // Zeroes the decoded PSK bytes once the derived key has been stored.
            psk.fill(0)
        }
        epochState = state
    }

    /** Serialises peer-connection and sender-key changes. */
    val peerMutex = Mutex()

    /** Members currently in the call, as reported by presence events. */
    val joinedMembers: ConcurrentHashMap.KeySetView<Int, Boolean> = ConcurrentHashMap.newKeySet<Int>()

    /** Per-member jobs launched on `member_left`; cancelled when the member joins again. */
    val rekickRetryJobs = ConcurrentHashMap<Int, Job>()

    /**
     * Starts as AwaitingPeerKeys. It is internal so the start, stop and hang-up blocks can also
     * set it.
     */
    internal val _liveState = MutableStateFlow<SessionState>(SessionState.ConnectingState)
    val liveState: StateFlow<SessionState> = _liveState

    internal val _sfuConnected = MutableStateFlow(false)
    val sfuConnected: StateFlow<Boolean> = _sfuConnected

    /** Whether this side's microphone is muted in the group call, as the call card shows it. */
    @JvmField val muted = y6.e0_2(MutableStateFlow(false))
    /** The same mute flow under the name DispatchLambda's mute control reads. */
    @JvmField val muteFlow = muted

    /**
     * A read timeout of 0 disables it, so a quiet websocket is not dropped. OkHttp itself sends
     * websocket pings every 25 s.
     */
    val okHttpClient: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(10L, TimeUnit.SECONDS)
        .readTimeout(0L, TimeUnit.MILLISECONDS)
        .pingInterval(25L, TimeUnit.SECONDS)
        .build()

    /** Runs the session start-up on the IO dispatcher. */
    suspend fun startSession(): Result<Unit> = withContext(Dispatchers.IO, StartSessionBlock(this))

    /** Applies one message received on the SFU websocket. */
    internal suspend fun handleSfuMessage(text: String) {
        // The whole frame is handled under peerMutex, so SDP changes never interleave with
        // rotateEpoch staging or activating sender keys. Without a peer connection the frame is
        // dropped.
        peerMutex.withLock {
            val pc = peerSession?.peerConnection ?: return
            // A frame that is not JSON is ignored without logging.
            val msg = try {
                JSONObject(text)
            } catch (t: Throwable) {
                return
            }
            // Any failure while applying a frame is only logged, so one bad frame never ends the
            // websocket's message handling.
            try {
                when (msg.optString("type")) {
                    "answer" -> {
                        val sdp = msg.optString("sdp")
                        if (sdp.isEmpty()) return
                        val answer = SessionDescription(SessionDescription.Type.ANSWER, sdp)
                        // suspendCoroutine turns the callback into a suspension: this coroutine
                        // continues only when the observer resumes cont, and the lock is held
                        // meanwhile.
                        suspendCoroutine<Unit> { cont -> pc.setRemoteDescription(SdpResultObserver(1, Z5.j_2(cont)), answer) }
                        Log.i(TAG, "setRemoteDescription(answer) OK")
                    }
                    "ice" -> {
                        // A frame with no candidate object is ignored. An empty candidate string
                        // is skipped. A missing sdpMLineIndex becomes 0 through optInt.
                        val candidate = msg.optJSONObject("candidate") ?: return
                        val sdp = candidate.optString("candidate")
                        if (sdp.isNotEmpty()) {
                            pc.addIceCandidate(IceCandidate(candidate.optString("sdpMid"), candidate.optInt("sdpMLineIndex"), sdp))
                        }
                    }
                    "offer" -> {
                        // Server-initiated renegotiation: the offer must be the remote description
                        // before createAnswer can produce a matching answer. The answer is then
                        // set locally and only after that sent back.
                        val sdp = msg.optString("sdp")
                        if (sdp.isEmpty()) return
                        val offer = SessionDescription(SessionDescription.Type.OFFER, sdp)
                        suspendCoroutine<Unit> { cont -> pc.setRemoteDescription(SdpResultObserver(1, Z5.j_2(cont)), offer) }
                        val answer = suspendCoroutine<SessionDescription> { cont ->
                            pc.createAnswer(AnswerObserver(Z5.j_2(cont), this), MediaConstraints())
                        }
                        suspendCoroutine<Unit> { cont -> pc.setLocalDescription(SdpResultObserver(0, Z5.j_2(cont)), answer) }
                        // With no websocket the answer is applied locally but never sent to the
                        // SFU.
                        webSocket?.let { ws ->
                            val reply = JSONObject()
                            reply.put("type", "answer")
                            reply.put("sdp", answer.description)
                            ws.send(reply.toString())
                        }
                        Log.i(TAG, "server-initiated renegotiation applied")
                    }
                }
            } catch (t: Throwable) {
                Log.w(TAG, "sfu msg type=${msg.optString("type")} failed: ${t.message}")
            }
        }
    }

    /** Rewrites the `a=fmtp` lines of every Opus 48000/2 payload type. */
    fun preferOpus(original: String): String {
        // MULTILINE lets ^ match at every line start. For example, "a=rtpmap:111 opus/48000/2"
        // contributes "111" to the set of Opus payload types.
        val opusRegex = Regex("""^a=rtpmap:(\d+)\s+opus/48000/2""", RegexOption.MULTILINE)
        val opusPts = opusRegex.findAll(original).map { it.groupValues[1] }.toSet()
        return if (opusPts.isNotEmpty()) {
            // Every a=fmtp line is matched, and the rewriter gets the Opus payload-type set to
            // choose which lines to change. An SDP with no Opus rtpmap is returned untouched.
            s6.k_2("""^a=fmtp:(\d+)\s+(.+)$""", java.util.regex.Pattern.MULTILINE).d(original, SdpFmtpRewriter(opusPts, 0))
        } else {
            original
        }
    }

    /** Opens the SFU websocket; the listener carries the local offer. */
    internal fun connectSfu(offer: SessionDescription) {
        // The member index is always 0 here, which matches rotateEpoch adding 0 to the active list
        // as this side's own index.
        val request = Request.Builder()
            .url("${System.getProperty("lattice.url.sfu", "wss://sfu.example/sfu/")}${batch.groupToken}?member_idx=0")
            .build()
        // The new socket replaces the stored reference. keepaliveLoop and the offer handler send
        // through whatever is stored.
        webSocket = okHttpClient.newWebSocket(request, SfuSocketListener(offer, 10, this))
    }

    /** Every 15 minutes rotates the epoch if the roster changed since the last rotation. */
    internal suspend fun forcedRekeyLoop() {
        // The baseline is the roster at loop start, so the first rotation happens only if
        // membership changed during the first 15 minutes.
        var previousRoster: Set<Int> = joinedMembers.toSet()
        while (true) {
            val identity: GhostIdentity?
            try {
                // Cancellation during the delay throws out of the outer try, and the catch
                // returns, ending the loop.
                delay(900_000L)
                // A failed identity load becomes null and the round is skipped without touching
                // previousRoster.
                identity = try {
                    identityRepository.loadPrivateIdentity()
                } catch (t: Throwable) {
                    null
                }
            } catch (t: Throwable) {
                return
            }
            if (identity == null) continue
            val currentRoster = joinedMembers.toSet()
            // Set equality ignores order. For example, was={1,2} and now={2,1} skips, while
            // now={1,3} rotates.
            if (currentRoster != previousRoster) {
                Log.i(TAG, "forced rekey triggered (15-min ceiling) \u2014 roster changed: was=$previousRoster now=$currentRoster")
                try {
                    rotateEpoch(identity)
                    // The baseline moves only after a successful rotation, so a failed one is
                    // retried on the next tick if the roster still differs.
                    previousRoster = currentRoster
                } catch (t: Throwable) {
                    Log.w(TAG, "forced rekey failed: ${t.message}")
                }
            } else {
                Log.i(TAG, "forced rekey: roster unchanged (${currentRoster.size} member(s)) \u2014 skipping rotation")
            }
        }
    }

    /**
     * Polls the exec once a second while [sessionJob] is unset or active.
     * After more than 30 consecutive failures the session is marked failed and closed.
     */
    internal suspend fun pollLoop() {
        // Without an identity no polling happens at all.
        val identity = identityRepository.loadPrivateIdentity() ?: return
        var consecutiveErrors = 0
        // sessionJob is read each round, so cancelling it stops polling after the current delay
        // and dispatch.
        while (sessionJob?.isActive ?: true) {
            // The delay sits outside the try, so cancellation here propagates instead of counting
            // as a failure.
            delay(1000L)
            val msgs = try {
                pollSignals(identity)
            } catch (t: Throwable) {
                // The pre-increment means the 31st failure in a row gives up; 30 failures followed
                // by a success reset the counter at the next line.
                if (++consecutiveErrors > 30) {
                    Log.w(TAG, "poll: gave up after ${consecutiveErrors}x failures: ${t.message}")
                    _liveState.value = FailedState("signaling unreachable")
                    closeSession()
                    return
                }
                continue
            }
            consecutiveErrors = 0
            // Each message has its own try, so one failing message does not prevent the rest of
            // the batch from being dispatched.
            for (msg in msgs) {
                try {
                    dispatchSignal(msg, identity)
                } catch (t: Throwable) {
                    Log.w(TAG, "poll: msg failed: ${t.message}")
                }
            }
        }
    }

    /** Sends a `{"type":"ping"}` on the SFU websocket every 25 s until cancelled. */
    internal suspend fun keepaliveLoop() {
        try {
            while (true) {
                // The first ping goes out 25 s after start. A missing websocket just skips that
                // round.
                delay(25_000L)
                webSocket?.let { ws ->
                    try {
                        val ping = JSONObject()
                        ping.put("type", "ping")
                        ws.send(ping.toString())
                    } catch (t: Throwable) {
                        Log.w(TAG, "sfu-ws keepalive send threw: ${t.message}")
                    }
                }
            }
        } catch (t: Throwable) {
            // Cancellation ends the keepalive.
        }
    }

    /** Tears the session down on the IO dispatcher, without cancellation. */
    suspend fun closeSession() {
        // NonCancellable lets teardown finish even when the caller, such as pollLoop giving up or
        // a presence handler, is being cancelled.
        withContext(Dispatchers.IO + NonCancellable) { StopSessionBlock(this@GroupCallSession)() }
    }

    /** Handles one presence event from the poll loop. */
    private suspend fun handlePresence(msg: JSONObject, identity: GhostIdentity) {
        val event = msg.optString("event")
        // A missing idx becomes -1, which both join and leave branches reject.
        val idx = msg.optInt("idx", -1)
        when (event) {
            "member_joined", "member_rejoined" -> {
                // Only 1 to maxMembers-1 are accepted; with maxMembers=4 that is 1, 2 and 3. Index
                // 0 is this side.
                if (idx > 0 && idx < batch.maxMembers) {
                    // A rejoin cancels the job started by the member's earlier leave before it can
                    // act.
                    rekickRetryJobs.remove(idx)?.cancel()
                    joinedMembers.add(idx)
                    _liveState.value = LiveState(joinedMembers.toSet())
                    // Runs inline, so the poll loop waits through up to 2.25 s of retry delays
                    // before dispatching the next message.
                    pushEmkWithRetry(idx, identity)
                }
            }
            "member_left" -> {
                // Only non-positive indices are rejected here; there is no upper bound check as on
                // join.
                if (idx <= 0) return
                joinedMembers.remove(idx)
                val peer = peerSession
                if (peer != null) {
                    val tracks = peer.state.value
                    if (tracks.containsKey(idx)) {
                        // A new map is assigned rather than mutating the old one, so the StateFlow
                        // sees an unequal value and emits it.
                        val updated = tracks.toMutableMap()
                        updated.remove(idx)
                        peer.state.value = updated
                        Log.i(TAG, "evicted remote video for m$idx (${peer.state.value.size} remain)")
                    }
                }
                // Any earlier job for this index is cancelled first, so at most one stays
                // registered per member.
                rekickRetryJobs[idx]?.cancel()
                rekickRetryJobs[idx] = scope.launch { EpochRotationTask(this@GroupCallSession, idx, identity)() }
            }
            "call_ended" -> {
                // The session is closed before liveState is set to Ended.
                closeSession()
                _liveState.value = SessionState.ClosedState
            }
        }
    }

    /** Ends this participant's part of the call. */
    suspend fun hangUp() {
        // The flag and the Ended state are set before teardown, so observers see the hang-up even
        // while HangUpBlock is running.
        hungUp = true
        _liveState.value = SessionState.ClosedState
        withContext(Dispatchers.IO + NonCancellable, HangUpBlock(this))
        try {
            // The notifier runs on its own daemon thread so hangUp returns without waiting for it.
            // A failure to start the thread is ignored.
            Thread(HangUpNotifier(batch, this, identityRepository), "call-hangup-notify").apply {
                isDaemon = true
                start()
            }
        } catch (_: Throwable) {
        }
    }

    /**
     * Signs and posts a poll to `/api/group/signal-poll` and returns the
     * queued messages. Throws if the response isn't JSON or `ok == false`.
     */
    suspend fun pollSignals(identity: GhostIdentity): List<JSONObject> {
        val nowMs = System.currentTimeMillis()
        // The signed string binds the group token and the current millisecond timestamp, which is
        // also sent in the clear as timestamp_ms.
        val signInput = "lattice-group-signal-poll-v1|${batch.groupToken}|$nowMs"
        val sk = identity.getClassicalSigningPrivateKey()
        val outer = JSONObject().apply {
            put("auth", JSONObject().apply {
                put("group_token", batch.groupToken)
                put("signer_pubkey", hexEncode(identity.getClassicalSigningPublicKey()))
                put("timestamp_ms", nowMs)
                put("signature", hexEncode(uniffi.lattice_core.Lattice_coreKt.ed25519Sign(signInput.toByteArray(Charsets.UTF_8), sk)))
            })
        }
        val body = outer.toString()
        val raw = buildHttpPost("/api/group/signal-poll", body).toByteArray(Charsets.UTF_8)
        val resp = uniffi.lattice_core.Lattice_coreKt.torSendHttpIso_Yuhug_o(EXEC_OB_HOST, EXEC_OB_PORT, raw, "signaling")
        // Headers and status are not checked: the body is everything after the first blank line.
        // With no blank line the body is "", and JSONObject("") throws JSONException, counting as
        // a poll failure.
        val respBody = String(resp, Charsets.UTF_8).substringAfter("\r\n\r\n", "")
        val parsed = JSONObject(respBody)
        // A missing "ok" counts as false, so a reply without it throws.
        if (!parsed.optBoolean("ok", false)) {
            throw IllegalStateException("poll: ${parsed.optString("error")}")
        }
        // session_ended takes priority over any queued messages, which are dropped.
        if (parsed.optBoolean("session_ended", false)) {
            closeSession()
            _liveState.value = SessionState.ClosedState
            return emptyList()
        }
        // A missing messages array yields an empty list.
        val arr = parsed.optJSONArray("messages") ?: return emptyList()
        val out = ArrayList<JSONObject>(arr.length())
        for (i in 0 until arr.length()) out.add(arr.getJSONObject(i))
        return out
    }

    /** Dispatches one polled message; `envelope` messages are only logged. */
    suspend fun dispatchSignal(msg: JSONObject, identity: GhostIdentity) {
        val type = msg.optString("type")
        if (type == "presence") {
            handlePresence(msg, identity)
            return
        }
        // Types other than presence and envelope are dropped without logging.
        if (type == "envelope") {
            Log.d(TAG, "envelope from member ${msg.optInt("from_idx", -1)} (ignored in Phase 1)")
        }
    }

    /** Encrypts the EMK payload for one member and sends it as an envelope. */
    suspend fun sendEmk(memberIdx: Int, identity: GhostIdentity) {
        // With a commitment the payload carries a signature over it.
        val hasCommitment = batch.commitmentB64.isNotEmpty()
        val payload: ByteArray = if (hasCommitment) {
            // The signed string binds the commitment to this group token.
            val signingPayload = "lattice-group-commit-v1|${batch.groupToken}|${batch.commitmentB64}".toByteArray(Charsets.UTF_8)
            val sig = hexEncode(uniffi.lattice_core.Lattice_coreKt.ed25519Sign(signingPayload, identity.getClassicalSigningPrivateKey()))
            val pub = hexEncode(identity.getClassicalSigningPublicKey())
            epochState.buildEmkPayload(pub, batch.commitmentB64, sig)
        } else {
            epochState.buildEmkPayload(null, null, null)
        }
        // Encryption is keyed by memberIdx inside epochState; the ciphertext is sent as base64.
        val ctB64 = epochState.encryptSignal(memberIdx, payload)
        val envelope = JSONObject()
        envelope.put("type", "envelope")
        envelope.put("to_idx", memberIdx)
        envelope.put("ciphertext", ctB64)
        // sendSignal is a blocking network call, so it runs on the caller's dispatcher.
        sendSignal(envelope, identity)
        Log.i(TAG, "pushed EMK to member $memberIdx (epoch=${epochState.epoch}, commitment_signed=$hasCommitment)")
    }

    /**
     * Up to 3 attempts, waiting 750 ms times the attempt number between
     * them; gives up early if the member left during the wait.
     */
    suspend fun pushEmkWithRetry(memberIdx: Int, identity: GhostIdentity) {
        // Attempts and waits run as follows: fail 1, wait 750 ms; fail 2, wait 1500 ms; fail 3,
        // give up having sent nothing.
        var attempt = 0
        while (true) {
            try {
                sendEmk(memberIdx, identity)
                return
            } catch (t: CancellationException) {
                throw t
            } catch (t: Throwable) {
                attempt++
                if (attempt >= 3) {
                    Log.w(TAG, "EMK push to member $memberIdx failed after $attempt attempts: ${t.message}")
                    return
                }
                Log.w(TAG, "EMK push to member $memberIdx failed (attempt $attempt), retrying: ${t.message}")
                delay(attempt * 750L)
                // A member who left during the wait gets no further attempts.
                if (!joinedMembers.contains(memberIdx)) return
            }
        }
    }

    /**
     * Three phases:
     *  1. rotate the epoch and stage the new per-member keys at the next ring slot;
     *  2. push the `emk_rotate` payload to every joined member;
     *  3. after an 800 ms handoff, switch the sender to the new slot.
     */
    suspend fun rotateEpoch(identity: GhostIdentity) {
        // ring and active are filled inside the first locked block and read in the later phases.
        var ring = 0
        var active: List<Int> = emptyList()
        peerMutex.withLock {
            // With no peer session the epoch is not rotated at all.
            val peer = peerSession ?: return
            epochState.rotateEpoch()
            val epoch = epochState.epoch
            // The ring slot is the low 4 bits of the epoch, so 16 slots are reused in turn. For
            // example, epoch 17 stages at ring 1.
            ring = epoch and 0xF
            // Keys are derived for every index below maxMembers, not only for joined members.
            val keys = (0 until batch.maxMembers).associateWith { epochState.deriveMediaKey(epoch, it) }
            webRtcService.stageSenderKeys(peer, ring, keys)
            active = joinedMembers.toList()
            Log.i(TAG, "epoch rotation phase 1: new keys staged at ring=$ring, active=$active")
        }
        // Index 0 is listed as active in the payload but is not added to the recipients.
        val activeWithInitiator = active + 0
        // Epoch, EMK and settings are read under epochState's monitor so the payload reflects one
        // state.
        val rotatePayload: ByteArray = synchronized(epochState) {
            JSONObject().apply {
                put("kind", "emk_rotate")
                put("epoch", epochState.epoch)
                put("emk", Base64.encodeToString(epochState.emk, Base64.NO_WRAP))
                put("max_members", epochState.maxMembers)
                put("video", epochState.video)
                put("active", JSONArray(activeWithInitiator))
            }.toString().toByteArray(Charsets.UTF_8)
        }
        // coroutineScope returns only after every child send has finished, so phase 3 never starts
        // before phase 2 completes.
        coroutineScope(SendToPeersTask(active, this, identity, rotatePayload))
        Log.i(TAG, "epoch rotation phase 2: emk_rotate envelopes pushed to ${active.size} member(s)")

        // Gives members time to install the new key before this side starts sending with it.
        delay(800L)

        peerMutex.withLock {
            // If the peer session went away during phase 2, the staged keys are never activated.
            val peer = peerSession ?: return
            webRtcService.activateSenderKey(peer, ring)
        }
        Log.i(TAG, "epoch rotation phase 3: sender flipped to ring=$ring (handoff delay 800ms)")
    }

    /**
     * Signs and posts an envelope to `/api/group/signal-send`.
     * Throws if the response isn't JSON or `ok == false`.
     */
    fun sendSignal(envelope: JSONObject, identity: GhostIdentity) {
        // Uses the same auth block as pollSignals but a different label in the signed string, so a
        // poll signature cannot be reused as a send signature.
        val nowMs = System.currentTimeMillis()
        val signInput = "lattice-group-signal-send-v1|${batch.groupToken}|$nowMs"
        val sk = identity.getClassicalSigningPrivateKey()
        val outer = JSONObject().apply {
            put("auth", JSONObject().apply {
                put("group_token", batch.groupToken)
                put("signer_pubkey", hexEncode(identity.getClassicalSigningPublicKey()))
                put("timestamp_ms", nowMs)
                put("signature", hexEncode(uniffi.lattice_core.Lattice_coreKt.ed25519Sign(signInput.toByteArray(Charsets.UTF_8), sk)))
            })
            put("envelope", envelope)
        }
        val body = outer.toString()
        val raw = buildHttpPost("/api/group/signal-send", body).toByteArray(Charsets.UTF_8)
        val resp = uniffi.lattice_core.Lattice_coreKt.torSendHttpIso_Yuhug_o(EXEC_OB_HOST, EXEC_OB_PORT, raw, "signaling")
        val respBody = String(resp, Charsets.UTF_8).substringAfter("\r\n\r\n", "")
        val parsed = JSONObject(respBody)
        // A missing "ok" or a false value throws, which pushEmkWithRetry counts as a failed
        // attempt.
        if (!parsed.optBoolean("ok", false)) {
            throw IllegalStateException("signal-send: ${parsed.optString("error")}")
        }
    }
}
