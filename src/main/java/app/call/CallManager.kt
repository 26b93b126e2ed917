/*
 * Keeps the state of one one-to-one call and drives it. startCall launches beginOutgoingCall with
 * a fresh call id, startOutgoingCall builds the key, the connection and the OFFER,
 * handleIncomingOffer claims the call slot and rings, and acceptCall and declineCall act on the
 * pending offer. hangUp, resetCallSession and reportCallError tear the call down. The slot is
 * activeCallId, which tryBeginCall and handleIncomingOffer only claim while it is null and under
 * stateLock. One lazily built PeerConnectionFactory serves every connection, and frame cryptors
 * attach to each sender and receiver with the shared key.
 */
package app.call

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.util.Base64
import android.util.Log
import app.chat.flow.dispatchSignal
import app.contacts2.ContactRepository
import app.contacts2.IdentityManager
import app.desktop.DesktopMediaBridge
import app.desktop.DesktopPairManager
import app.desktop.IncomingCallForwarder
import app.push.FcmTokenRegistrar
import com.telvinex.app.crypto.CryptoEngine
import com.telvinex.app.network.tor.TorForegroundService
import com.telvinex.app.network.webrtc.CallSignal
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import org.webrtc.AudioSource
import org.webrtc.AudioTrack
import org.webrtc.CameraVideoCapturer
import org.webrtc.DataChannel
import org.webrtc.DefaultVideoDecoderFactory
import org.webrtc.DefaultVideoEncoderFactory
import org.webrtc.EglBase
import org.webrtc.FrameCryptor
import org.webrtc.FrameCryptorAlgorithm
import org.webrtc.FrameCryptorFactory
import org.webrtc.FrameCryptorKeyProvider
import org.webrtc.MediaConstraints
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.RtpReceiver
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription
import org.webrtc.SurfaceTextureHelper
import org.webrtc.VideoSource
import org.webrtc.VideoTrack
import org.webrtc.audio.JavaAudioDeviceModule
import uniffi.lattice_core.Lattice_coreKt
import y6.e0_2

/**
 * One-to-one calls between two Ivy users: the WebRTC connection, its frame encryption (key from an
 * ML-KEM-768 encapsulation carried in the OFFER, committed to in the SDP), the signalling through
 * [CallSignalingManager] and the call state the screens show.
 */
open class CallManager(
    @JvmField val context: Context,
    @JvmField val cryptoEngine: CryptoEngine,
    @JvmField val dispatcher: CallSignalingManager,
    @JvmField val contactRepository: ContactRepository,
    @JvmField val identityRepository: IdentityManager,
    @JvmField val fcmTokenManager: FcmTokenRegistrar,
    @JvmField val desktopMediaBridge: DesktopMediaBridge,
) {
    /**
     * With SupervisorJob, one failing child (a signal handler, a timeout) does not cancel the
     * scope and every other call task with it.
     */
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * Makes the read-and-claim of activeCallId in tryBeginCall and handleIncomingOffer atomic, and
     * lets hangUp read the peer and call id as one pair.
     */
    @JvmField val stateLock = Any()
    /**
     * Guards only the one-time build in factory(), separately from the call-state lock.
     */
    @JvmField val initLock = Any()
    @JvmField val callMutex = Mutex()
    /**
     * hangUp, resetCallSession and reportCallError increment it, and delayed work compares its
     * captured value before acting. Example: reportCallError moves it from 4 to 5 and captures 5;
     * if hangUp bumps it to 6 within 1.5 s, the delayed teardown is skipped.
     */
    @JvmField val callGeneration = AtomicLong()

    /**
     * Ended is the value between calls; handleIncomingOffer, acceptCall, startOutgoingCall and
     * reportCallError write it.
     */
    @JvmField val callState = e0_2(MutableStateFlow<CallState>(CallState.Ended))
    @JvmField val micMuted = e0_2(MutableStateFlow(false))
    @JvmField val speakerOn = e0_2(MutableStateFlow(false))
    @JvmField val videoEnabled = MutableStateFlow(false)
    /**
     * Takes tryBeginCall's audio argument, and acceptCall sets it to true.
     */
    @JvmField val callStarted = MutableStateFlow(false)
    /** Set while a paired desktop takes the ringing instead of this phone. */
    @JvmField val stealthMode = MutableStateFlow(false)
    /**
     * Set by addLocalMedia only when the call has video.
     */
    @JvmField val localVideoState = MutableStateFlow<VideoTrack?>(null)
    /**
     * Set by onRemoteTrackReceived when the arriving track is a video track.
     */
    @JvmField val remoteVideoState = MutableStateFlow<VideoTrack?>(null)

    @Volatile @JvmField var activeCallId: String? = null
    @Volatile @JvmField var remoteContactId: String? = null
    /**
     * Non-null only for an incoming call that rang but is not yet accepted. acceptCall clears it,
     * and hangUp sends no HANGUP while it is set.
     */
    @Volatile @JvmField var pendingOffer: IncomingCallSignal? = null
    /** Called with (contactId, contactId) when an offer rings on this phone. */
    @JvmField var incomingCallListener: ((String, String) -> Unit)? = null
    /** The desktop companion's manager, which sets itself here when it is made. */
    @JvmField var desktopPairManager: DesktopPairManager? = null
    @JvmField var errorListener: ((String) -> Unit)? = null

    @JvmField var peerConnectionFactory: PeerConnectionFactory? = null
    @JvmField var audioDeviceModule: JavaAudioDeviceModule? = null
    @JvmField var eglBase: EglBase? = null
    /**
     * startOutgoingCall sets it under stateLock, and only if its call still holds the slot.
     */
    @Volatile @JvmField var peerConnection: PeerConnection? = null
    @JvmField var dataChannel: DataChannel? = null
    @JvmField var localAudioSource: AudioSource? = null
    @JvmField var localAudioTrack: AudioTrack? = null
    @JvmField var localVideoSource: VideoSource? = null
    @JvmField var localVideoTrack: VideoTrack? = null
    @JvmField var cameraCapturer: CameraVideoCapturer? = null
    @JvmField var surfaceTextureHelper: SurfaceTextureHelper? = null
    /**
     * Copy-on-write, so a cryptor added from a track callback does not break another thread that
     * is iterating the list.
     */
    @JvmField val frameCryptors: MutableList<FrameCryptor> = CopyOnWriteArrayList()
    /**
     * Ids of receivers that already have a cryptor. Because add returns false for a repeat, a
     * receiver reached through both installFrameCryptors and onRemoteTrackReceived gets only one
     * cryptor.
     */
    @JvmField val seenReceiverIds: MutableSet<String> = java.util.concurrent.ConcurrentHashMap.newKeySet()
    /**
     * Made on first use and reused by later calls; installFrameCryptors puts each call's key into
     * it at index 0.
     */
    @JvmField var frameKeyProvider: FrameCryptorKeyProvider? = null
    /** The caller's frame key, kept until the ANSWER arrives and the cryptors are installed. */
    @JvmField var mediaKey: ByteArray? = null

    /**
     * The accept coroutine, which hangUp and resetCallSession cancel.
     */
    @JvmField var callJob: Job? = null
    /**
     * The latest teardown, joined by awaitSessionJob and, off the main thread, by hangUp.
     */
    @JvmField var teardownJob: Job? = null
    @JvmField var signalingJob: Job? = null
    @JvmField var sessionJob: Job? = null
    /**
     * Cleared at the start of each call. awaitIceGathering stops waiting once it is true, and
     * startOutgoingCall fails the call if it is still false.
     */
    @Volatile @JvmField var relayCandidateSeen = false
    /**
     * A fresh one per call, so a completion left from the previous call does not cut short the
     * next call's awaitIceGathering.
     */
    @JvmField var iceGatheringDone: v6.q_2<Unit> = v6.CompletableDeferredQ()

    init {
        // From construction on, each signal on the signalling manager's flow goes to
        // dispatchSignal inside this manager's scope.
        scope.launch { dispatcher.signalFlow.collect { dispatchSignal(it) } }
    }

    /** Starts an outgoing call to [contactId]; errors (e.g. a call already running) go to [onError]. */
    fun startCall(contactId: String, video: Boolean, onError: (String) -> Unit) {
        // The random UUID becomes the call id, and createPeerConnection also uses it for the TURN
        // credentials.
        val callId = java.util.UUID.randomUUID().toString()
        val generation = callGeneration.get()
        scope.launch { beginOutgoingCall(this, this@CallManager, generation, contactId, callId, video, true, onError) }
    }

    /** Closes a group or guest session and its media. */
    suspend fun runConnectionRetries(session: PeerSession) = peerCleanup(session)

    suspend fun awaitSessionJob() {
        // Returns at once if no teardown was ever started; otherwise suspends until the latest one
        // ends.
        teardownJob?.join()
    }

    /**
     * Claims the slot for a new call. If activeCallId is already set it returns false and changes
     * nothing; otherwise, under stateLock, it records the call and peer, resets the relay flag and
     * ICE deferred, and sets the video and started flags.
     */
    fun tryBeginCall(peerId: String, callId: String, video: Boolean, audio: Boolean): Boolean = synchronized(stateLock) {
        if (activeCallId != null) return false
        activeCallId = callId
        remoteContactId = peerId
        relayCandidateSeen = false
        iceGatheringDone = v6.CompletableDeferredQ()
        videoEnabled.value = video
        callStarted.value = audio
        true
    }

    /** Rings an incoming OFFER, or answers BUSY-style with a DECLINE while another call runs. */
    open suspend fun handleIncomingOffer(signal: IncomingCallSignal): Boolean {
        val offer = signal.signal
        // The check and the claim share one lock, so two offers arriving together cannot both take
        // the slot.
        val accepted = synchronized(stateLock) {
            if (activeCallId != null) {
                false
            } else {
                activeCallId = offer.callId
                remoteContactId = signal.senderContactId
                pendingOffer = signal
                relayCandidateSeen = false
                iceGatheringDone = v6.CompletableDeferredQ()
                true
            }
        }
        // A refused offer is answered through the three-argument declineCall, and false is
        // returned; the running call's fields are left as they were.
        if (!accepted) {
            // Only the first 8 characters of the call id go to the log.
            Log.w("LatticeWebRtc", "OFFER while a call is active — declining ${offer.callId.take(8)}…")
            declineCall(this, signal, offer.callId)
            return false
        }
        // Comparing with true turns a missing videoEnabled flag into false.
        videoEnabled.value = offer.videoEnabled == true
        callState.value = IncomingCallState(offer.callId, signal.senderContactId)
        val desktops = desktopPairManager
        // With at least one cached paired desktop, the phone does not invoke its own listener
        // here; otherwise it does so only while stealthMode is off.
        if (desktops != null && desktops.cachedPairedDesktops.value.isNotEmpty()) {
            // The paired desktops ring first; the forwarder rings this phone if none receives the call.
            stealthMode.value = true
            val request = CallRequest(offer.callId, signal.senderContactId, offer.videoEnabled == true)
            // The forwarder runs on the desktop manager's scope, not this manager's.
            desktops.scope.launch { IncomingCallForwarder(desktops, request)(this) }
        } else if (!stealthMode.value) {
            // If the listener throws, the error is swallowed and the offer still counts as
            // accepted.
            try { incomingCallListener?.invoke(signal.senderContactId, signal.senderContactId) } catch (_: Throwable) {}
        }
        return true
    }

    fun acceptCall(callId: String, video: Boolean) {
        val offer = pendingOffer ?: return
        // Only the pending offer can be accepted, and only while its id still holds the slot, so a
        // stale or repeated accept has no effect.
        if (offer.signal.callId != callId || activeCallId != callId) return
        // Clearing pendingOffer before anything else makes a second accept for the same id return
        // early, and lets hangUp send a HANGUP from now on.
        pendingOffer = null
        callState.value = CallState.Idle
        callStarted.value = true
        // Video is on if either side asked for it. Example: the user accepts with video false and
        // the offer has video true, so the service starts with video true.
        startCallService(video || offer.signal.videoEnabled == true)
        callJob = scope.launch { acceptCallCoroutine(offer, this@CallManager, video || offer.signal.videoEnabled == true) }
    }

    fun declineCall(callId: String) {
        val offer = pendingOffer ?: return
        if (offer.signal.callId != callId) return
        // The decline goes out before the teardown in one coroutine, so the peer is told before
        // local state is cleared.
        scope.launch {
            declineCall(this@CallManager, offer, callId)
            callTeardown(this@CallManager)
        }
    }

    /** Ends the call: HANGUP to the peer (if any), then the teardown. */
    open fun hangUp() {
        val peerId: String?
        val callId: String?
        synchronized(stateLock) {
            peerId = remoteContactId
            callId = activeCallId
        }
        // Bumping the generation before anything else makes a pending reportCallError task see a
        // newer value and skip its own teardown.
        callGeneration.incrementAndGet()
        callJob?.cancel()
        callJob = null
        teardownJob = scope.launch {
            // No HANGUP goes out when no call is active or an incoming call is still unanswered. A
            // failed send is ignored so the teardown still runs.
            if (peerId != null && callId != null && pendingOffer == null) {
                try { sendHangupSignal(this@CallManager, peerId, callId) } catch (_: Throwable) {}
            }
            callTeardown(this@CallManager)
        }
        // Off the main thread (the caller timeout, a delayed cleanup) the teardown is awaited, so a
        // state the caller sets next (Failed "No answer") is not overwritten by the teardown's Ended.
        if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) {
            kotlinx.coroutines.runBlocking { teardownJob?.join() }
        }
    }

    /**
     * Works like hangUp without the HANGUP signal, and the teardown runs in the caller's coroutine
     * instead of in a new job.
     */
    suspend fun resetCallSession() {
        callGeneration.incrementAndGet()
        callJob?.cancel()
        callJob = null
        callTeardown(this)
    }

    fun reportCallError(callId: String, message: String) {
        // An error for a call other than the active one is ignored, so a late report from a
        // finished call changes nothing.
        if (activeCallId != callId) return
        Log.w("LatticeWebRtc", "call error: $message")
        val generation = callGeneration.incrementAndGet()
        // The failure shows at once. The teardown waits 1.5 s and runs only if no newer teardown
        // changed the generation.
        callState.value = FailedState(message)
        try { errorListener?.invoke(message) } catch (_: Throwable) {}
        teardownJob = scope.launch {
            delay(1500)
            if (callGeneration.get() == generation) {
                callTeardown(this@CallManager)
                // Set again after the teardown so the failure, not the teardown's own end state,
                // stays shown.
                callState.value = FailedState(message)
            }
        }
    }

    /** Routes the audio to the speaker or the earpiece, as [speakerOn] says. */
    fun applyAudioRoute() {
        // Any failure getting or setting the audio manager is swallowed, and the route stays as it
        // was.
        try {
            val am = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            am.mode = AudioManager.MODE_IN_COMMUNICATION
            am.isSpeakerphoneOn = speakerOn.value as Boolean
        } catch (_: Throwable) {}
    }

    /**
     * Builds the factory once under initLock and returns the stored one after that. The EGL base
     * and audio device module are kept in fields alongside it.
     */
    fun factory(): PeerConnectionFactory = synchronized(initLock) {
        peerConnectionFactory ?: run {
            // initialize runs only on the first build, since later calls return early with the
            // stored factory.
            PeerConnectionFactory.initialize(PeerConnectionFactory.InitializationOptions.builder(context).createInitializationOptions())
            val egl = eglBase ?: EglBase.create().also { eglBase = it }
            val adm = JavaAudioDeviceModule.builder(context)
                .setSamplesReadyCallback { s ->
                    if (desktopMediaBridge.isForwarding) desktopMediaBridge.forwardAudio(s.sampleRate, s.channelCount, 16, s.data)
                }
                // While a paired desktop mirrors the call, its audio replaces the recorded buffer.
                .setAudioBufferCallback { buf, format, channels, rate, _, captureTimeNs ->
                    desktopMediaBridge.fillPlaybackBuffer(buf, rate, channels, format)
                    captureTimeNs
                }
                .createAudioDeviceModule()
            audioDeviceModule = adm
            PeerConnectionFactory.builder()
                .setAudioDeviceModule(adm)
                .setVideoEncoderFactory(DefaultVideoEncoderFactory(egl.eglBaseContext, true, true))
                .setVideoDecoderFactory(DefaultVideoDecoderFactory(egl.eglBaseContext))
                .createPeerConnectionFactory()
                .also { peerConnectionFactory = it }
        }
    }

    /** A relay-only connection (the TURN server is named by [TURN_URL]); the call id keys the TURN credentials. */
    fun createPeerConnection(callId: String): PeerConnection {
        val turn = PeerConnection.IceServer.builder(TURN_URL).setUsername(callId).setPassword(callId).createIceServer()
        val config = PeerConnection.RTCConfiguration(listOf(turn)).apply {
            // RELAY allows only TURN candidates, so the peer is offered no host or
            // server-reflexive address.
            iceTransportsType = PeerConnection.IceTransportsType.RELAY
            sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN
            // GATHER_ONCE ends gathering after one round, so the COMPLETE state that
            // awaitIceGathering checks can be reached.
            continualGatheringPolicy = PeerConnection.ContinualGatheringPolicy.GATHER_ONCE
        }
        // The factory can return null, and that is turned into an exception here.
        return factory().createPeerConnection(config, OneToOneCallObserver(this, callId))
            ?: error("createPeerConnection returned null")
    }

    fun addLocalMedia(pc: PeerConnection, videoEnabled: Boolean) {
        val f = factory()
        val source = f.createAudioSource(MediaConstraints())
        val track = f.createAudioTrack("audio0", source)
        // The audio track starts disabled if the mic was muted before the connection existed.
        track.setEnabled(!(micMuted.value as Boolean))
        localAudioSource = source
        localAudioTrack = track
        pc.addTrack(track, listOf("lattice"))
        // A video source and track are added only for a video call, and both tracks share one
        // stream id.
        if (videoEnabled) {
            val vs = f.createVideoSource(false)
            val vt = f.createVideoTrack("video0", vs)
            localVideoSource = vs
            localVideoTrack = vt
            pc.addTrack(vt, listOf("lattice"))
            localVideoState.value = vt
        }
        this.videoEnabled.value = videoEnabled
    }

    /** AES-GCM frame encryption of every sender and receiver with the shared 32-byte frame key. */
    fun installFrameCryptors(pc: PeerConnection, key: ByteArray) {
        val f = factory()
        // Made on first use and reused for every later call.
        val provider = frameKeyProvider ?: FrameCryptorFactory.createFrameCryptorKeyProvider(true, "lattice-call-ratchet".toByteArray(), 16, ByteArray(0), 0, 0, false)
            .also { frameKeyProvider = it }
        // A copy of the key is handed over, so later changes to the caller's array do not reach
        // the provider.
        provider.setSharedKey(0, key.copyOf())
        // Each current sender gets an enabled AES-GCM cryptor. Receivers go through
        // addReceiverCryptor, which skips any id it has already seen.
        for (sender in pc.senders) {
            val c = FrameCryptorFactory.createFrameCryptorForRtpSender(f, sender, "local", FrameCryptorAlgorithm.AES_GCM, provider)
            c.setEnabled(true)
            frameCryptors.add(c)
        }
        for (receiver in pc.receivers) addReceiverCryptor(receiver)
    }

    private fun addReceiverCryptor(receiver: RtpReceiver) {
        // Until installFrameCryptors has made the provider, a receiver gets no cryptor here; that
        // method's own pass over the receivers picks it up later.
        val provider = frameKeyProvider ?: return
        if (!seenReceiverIds.add(receiver.id())) return
        val c = FrameCryptorFactory.createFrameCryptorForRtpReceiver(factory(), receiver, "remote", FrameCryptorAlgorithm.AES_GCM, provider)
        c.setEnabled(true)
        frameCryptors.add(c)
    }

    /**
     * Pairs a new deferred with an observer whose set-success and failure callbacks pass Unit or a
     * RuntimeException with the error text to it. startOutgoingCall awaits it after
     * setLocalDescription.
     */
    fun newSignalingSession(): Pair<SdpObserver, v6.q_2<Unit>> {
        val done = v6.CompletableDeferredQ<Unit>()
        return object : SdpObserver {
            override fun onCreateSuccess(sdp: SessionDescription) {}
            override fun onCreateFailure(error: String) { done.j0(RuntimeException(error)) }
            override fun onSetSuccess() { done.Q(Unit) }
            override fun onSetFailure(error: String) { done.j0(RuntimeException(error)) }
        } to done
    }

    suspend fun createAnswerAndWait(pc: PeerConnection): String {
        val sink = v6.CompletableDeferredQ<String>()
        // Suspends until SdpResultObserver hands the answer SDP to the sink.
        pc.createAnswer(SdpResultObserver(sink, this, 1), MediaConstraints())
        return sink.await()
    }

    private suspend fun createOfferAndWait(pc: PeerConnection, video: Boolean): String {
        val sink = v6.CompletableDeferredQ<String>()
        // Always asks to receive audio, and asks to receive video only when video is true.
        val constraints = MediaConstraints().apply {
            mandatory.add(MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"))
            mandatory.add(MediaConstraints.KeyValuePair("OfferToReceiveVideo", video.toString()))
        }
        pc.createOffer(SdpResultObserver(sink, this, 0), constraints)
        return sink.await()
    }

    /** Waits (≤10 s) until gathering completes or a relay candidate is known. */
    suspend fun awaitIceGathering(pc: PeerConnection) {
        // Polls every 100 ms. Example: if gathering is still running at 10 s with no relay
        // candidate, it returns anyway and leaves the decision to the caller.
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline && !relayCandidateSeen && !iceGatheringDone.isCompleted &&
            pc.iceGatheringState() != PeerConnection.IceGatheringState.COMPLETE
        ) {
            delay(100)
        }
    }

    fun startCallService(video: Boolean) {
        // Starts the foreground service with the call-active action and the video flag; if the
        // start is refused, the error is swallowed.
        try {
            context.startForegroundService(
                Intent(context, TorForegroundService::class.java)
                    .setAction("com.telvinex.app.TOR_CALL_ACTIVE")
                    .putExtra("video", video),
            )
        } catch (_: Throwable) {}
    }

    companion object {
        private const val TURN_URL = "turn:turn.telvinex.app:3478?transport=udp"

        @JvmStatic
        fun newSignalingSession(owner: CallManager) = owner.newSignalingSession()

        /** Asks Opus for in-band FEC on every Opus payload type. */
        @JvmStatic
        fun mungeOpusFmtp(owner: CallManager, sdp: String): String {
            // Collects the payload numbers from every 48 kHz Opus rtpmap line. Example: with
            // a=rtpmap:111 opus/48000/2, the line a=fmtp:111 minptime=10 becomes a=fmtp:111
            // minptime=10;useinbandfec=1.
            val opus = Regex("^a=rtpmap:(\\d+) opus/48000", RegexOption.MULTILINE).findAll(sdp).map { it.groupValues[1] }.toSet()
            // With no Opus line, the SDP comes back unchanged.
            if (opus.isEmpty()) return sdp
            return Regex("^a=fmtp:(\\d+) ([^\\r\\n]+)$", RegexOption.MULTILINE).replace(sdp) { m ->
                val params = m.groupValues[2]
                // fmtp lines for other payloads, or lines that already name useinbandfec, are kept
                // as they are.
                if (m.groupValues[1] in opus && !params.contains("useinbandfec")) "${m.value};useinbandfec=1" else m.value
            }
        }

        @JvmStatic
        fun onRemoteTrackReceived(owner: CallManager, receiver: RtpReceiver, source: String) {
            // A receiver whose track cannot be read, or is null, is skipped.
            val track = runCatching { receiver.track() }.getOrNull() ?: return
            Log.i("LatticeWebRtc", "remote ${track.kind()} track via $source")
            owner.addReceiverCryptor(receiver)
            if (track is VideoTrack) owner.remoteVideoState.value = track
        }

        /**
         * The caller's side: ML-KEM-768 encapsulation to the contact's key, frame key from the shared
         * secret, a relay-only connection, and an OFFER carrying the ciphertext, an SDP commitment to
         * it and the anti-replay fields. Ringing until the answer or the 45 s caller timeout.
         */
        @JvmStatic
        suspend fun startOutgoingCall(owner: CallManager, peerId: String, callId: String, video: Boolean, onError: (String) -> Unit) {
            try {
                // A missing identity or contact throws, and the catch below reports it as a call
                // error.
                val identity = owner.identityRepository.loadPrivateIdentity() ?: error("no local identity")
                val contact = owner.contactRepository.fetchContactEntity(peerId) ?: error("unknown contact")
                owner.callState.value = CallState.Ringing
                owner.startCallService(video)
                // Runs in parallel with the key and connection setup rather than waiting for them.
                owner.scope.launch { earlyFcmTickle(owner, contact, callId) }
                val encap = Lattice_coreKt.mlKem768Encap(contact.pqPublicKey)
                // The 32-byte frame key is HKDF-expanded from the shared secret with a fixed
                // label, and then the secret itself is zero-filled.
                owner.mediaKey = Lattice_coreKt.hkdfExpandRaw_jXDDuk8(encap.sharedSecret, "lattice-call-frame-v1".toByteArray(), 32)
                encap.sharedSecret.fill(0)
                // The connection is made only if this call still holds the slot, checked under
                // stateLock. A hang-up in between ends the call quietly, with no error reported.
                val pc = synchronized(owner.stateLock) {
                    if (owner.activeCallId != callId) null else owner.createPeerConnection(callId).also {
                        owner.peerConnection = it
                        owner.addLocalMedia(it, video)
                    }
                } ?: return
                val offerSdp = owner.createOfferAndWait(pc, video)
                val (obs, done) = owner.newSignalingSession()
                pc.setLocalDescription(obs, SessionDescription(SessionDescription.Type.OFFER, offerSdp))
                done.await()
                owner.awaitIceGathering(pc)
                // Under the relay-only policy a call without a relay candidate cannot connect, so
                // it fails here.
                if (!owner.relayCandidateSeen) error("Network too slow — no TURN relay candidate")
                val finalSdp = pc.localDescription?.description ?: error("No local SDP")
                // Trailing line breaks are trimmed before the ciphertext hash is appended, so the
                // commitment follows the last SDP line.
                val committed = SdpSecurity.appendCommitment(finalSdp.trimEnd('\r', '\n'), SdpSecurity.hashCiphertext(encap.ciphertext))
                val signed = SdpSecurity.createSignaledSdp(identity.classicalSigningPublicKey, committed)
                // A second slot check: a call hung up during the ICE wait sends no OFFER.
                if (owner.activeCallId != callId) return
                val result = owner.dispatcher.sendSignal(
                    peerId,
                    CallSignal(callId, CallSignalType.OFFER, signed.sdp, Base64.encodeToString(encap.ciphertext, Base64.NO_WRAP),
                        signed.nonce, signed.timestampMs, signed.senderFingerprintHash, video, 0),
                )
                // A failed send becomes an exception and is reported through the catch below.
                result.exceptionOrNull()?.let { error("signaling: ${it.message}") }
                Log.i("LatticeWebRtc", "OFFER sent callId=${callId.take(8)}…")
                // The caller timeout starts only after the OFFER has been sent.
                owner.scope.launch { callerTimeout(owner, callId) }
            } catch (e: kotlinx.coroutines.CancellationException) {
                // Cancellation is rethrown, so a cancelled call stops instead of being reported as
                // failed.
                throw e
            } catch (e: Exception) {
                Log.e("LatticeWebRtc", "startOutgoingCall failed", e)
                onError(e.message ?: "call failed")
                // reportCallError ignores the report if this call no longer holds the slot.
                owner.reportCallError(callId, e.message ?: "call failed")
            }
        }
    }
}
