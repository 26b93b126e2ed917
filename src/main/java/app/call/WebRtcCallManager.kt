/*
 * Extends CallManager with read-only views of its one-to-one call flows and with building guest
 * and group PeerSessions. newSession creates the peer connection with its audio track and optional
 * video track. The guest and group builders then add a frame-encryption key provider and one
 * AES-GCM cryptor per sender. For a group call, keys are staged in a ring slot before the cryptors
 * exist, and that slot is activated only after they are created.
 */
package app.call

import android.content.Context
import app.contacts2.ContactRepository
import app.contacts2.IdentityManager
import app.desktop.DesktopMediaBridge
import app.push.FcmTokenRegistrar
import com.telvinex.app.crypto.CryptoEngine
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.webrtc.FrameCryptorAlgorithm
import org.webrtc.FrameCryptorFactory
import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.PeerConnection
import org.webrtc.VideoTrack

/**
 * The app's call service (a singleton): the one-to-one calls of [CallManager], and the peer
 * connections of guest and group calls ([PeerSession]) with their frame-encryption keys.
 */
class WebRtcCallManager(
    context: Context,
    cryptoEngine: CryptoEngine,
    dispatcher: CallSignalingManager,
    contactRepository: ContactRepository,
    identityRepository: IdentityManager,
    fcmTokenManager: FcmTokenRegistrar,
    desktopMediaBridge: DesktopMediaBridge,
) : CallManager(context, cryptoEngine, dispatcher, contactRepository, identityRepository, fcmTokenManager, desktopMediaBridge) {

    /**
     * The cast only narrows the element type for readers; the returned flow is the inherited
     * callState itself.
     */
    @Suppress("UNCHECKED_CAST")
    val callStates: StateFlow<CallState> get() = callState as StateFlow<CallState>
    /**
     * isInCall and activeCallFlag both read callStarted, so they always carry the same value.
     */
    val isInCall: StateFlow<Boolean> get() = callStarted.asStateFlow()
    /** True while a one-to-one call is set up or running. */
    val activeCallFlag: StateFlow<Boolean> get() = callStarted.asStateFlow()
    val localStream: StateFlow<VideoTrack?> get() = localVideoState.asStateFlow()
    val remoteStream: StateFlow<VideoTrack?> get() = remoteVideoState.asStateFlow()
    @Suppress("UNCHECKED_CAST")
    val isMuted: StateFlow<Boolean> get() = micMuted as StateFlow<Boolean>
    val isCameraOn: StateFlow<Boolean> get() = videoEnabled.asStateFlow()
    @Suppress("UNCHECKED_CAST")
    val isSpeakerOn: StateFlow<Boolean> get() = speakerOn as StateFlow<Boolean>
    /** Participant ids of the running group call. */
    val participants = MutableStateFlow<Set<String>>(emptySet())
    val peerId: String? get() = remoteContactId

    /**
     * The chat's call button: places a call to [contactId] ([showNotification] = video);
     * [timeoutListener] gets the errors, [onAction] is told of calls ringing in.
     */
    fun observeContact(
        contactId: String,
        timeoutListener: (String) -> Unit,
        onAction: (String, String) -> Unit,
        showNotification: Boolean,
        audioOnly: Boolean,
    ) {
        // Both listeners are stored before startCall runs, so a failure reported during the call
        // attempt already reaches timeoutListener.
        incomingCallListener = onAction
        errorListener = timeoutListener
        // Video is requested only when showNotification is true and audioOnly is false; for
        // example, (true, true) places an audio call.
        startCall(contactId, showNotification && !audioOnly, timeoutListener)
    }

    /**
     * Every session gets an audio track, and the two tracks share the stream id "lattice". The
     * video source and track are created only when video is true, and no camera capturer is
     * attached here.
     */
    private fun newSession(observer: PeerConnection.Observer, servers: List<PeerConnection.IceServer>, video: Boolean): PeerSession {
        val pc = createPeerConnection(servers, observer)
        val f = factory()
        val source = f.createAudioSource(MediaConstraints())
        val track = f.createAudioTrack("guest-audio", source)
        pc.addTrack(track, listOf("lattice"))
        val session = PeerSession(pc, source, track)
        if (video) {
            session.videoSource = f.createVideoSource(false)
            session.videoTrack = f.createVideoTrack("guest-video", session.videoSource).also { pc.addTrack(it, listOf("lattice")) }
        }
        return session
    }

    private fun createPeerConnection(servers: List<PeerConnection.IceServer>, observer: PeerConnection.Observer): PeerConnection {
        val config = PeerConnection.RTCConfiguration(servers)
        // If the factory returns null, error throws IllegalStateException instead of returning a
        // null connection.
        return factory().createPeerConnection(config, observer) ?: error("createPeerConnection returned null")
    }

    /** A browser guest's connection, frame-encrypted with the out-of-band pre-shared key. */
    fun createGuestCall(psk: ByteArray, roomId: String, onIceCandidate: (IceCandidate) -> Unit): PeerSession {
        // Only ICE candidates are forwarded to the caller; every other connection event is
        // ignored.
        val observer = object : PeerConnection.Observer {
            override fun onIceCandidate(candidate: IceCandidate) = onIceCandidate(candidate)
            override fun onSignalingChange(s: PeerConnection.SignalingState?) {}
            override fun onIceConnectionChange(s: PeerConnection.IceConnectionState?) {}
            override fun onIceConnectionReceivingChange(b: Boolean) {}
            override fun onIceGatheringChange(s: PeerConnection.IceGatheringState?) {}
            override fun onIceCandidatesRemoved(c: Array<out IceCandidate>?) {}
            override fun onAddStream(s: org.webrtc.MediaStream?) {}
            override fun onRemoveStream(s: org.webrtc.MediaStream?) {}
            override fun onDataChannel(d: org.webrtc.DataChannel?) {}
            override fun onRenegotiationNeeded() {}
        }
        // The connection is built with no ICE servers and without video.
        val session = newSession(observer, emptyList(), false)
        // The key provider runs in shared-key mode, with the room id's bytes as the ratchet salt.
        val provider = FrameCryptorFactory.createFrameCryptorKeyProvider(true, roomId.toByteArray(), 16, ByteArray(0), 0, 0, false)
        // The provider receives a copy of the key, so the caller can wipe its own psk array
        // afterward.
        provider.setSharedKey(0, psk.copyOf())
        session.keyProvider = provider
        // Cryptors are attached only to the senders present now, that is, the audio sender, and
        // each is enabled before it is stored.
        for (sender in session.connection.senders) {
            session.cryptors.add(FrameCryptorFactory.createFrameCryptorForRtpSender(factory(), sender, "local", FrameCryptorAlgorithm.AES_GCM, provider).also { it.setEnabled(true) })
        }
        return session
    }

    /**
     * Delegates to peerCleanup, which empties the session's remote track map.
     */
    suspend fun teardownGuestCall(session: PeerSession) = peerCleanup(session)


    /** A group call's connection to the SFU; member [memberKeys] are staged at ring slot epoch & 0xF. */
    fun createGroupCall(
        roomId: String,
        maxMembers: Int,
        epoch: Int,
        memberKeys: Map<Int, ByteArray>,
        isInitiator: Boolean,
        observer: PeerConnection.Observer,
    ): PeerSession {
        // Only the initiator sends video.
        val session = newSession(observer, emptyList(), isInitiator)
        // Per-participant keys are used here instead of a shared key, with a ring of 16 slots.
        // Masking the epoch with 0xF keeps the slot between 0 and 15; for example, epoch 17 maps
        // to slot 1.
        session.keyProvider = FrameCryptorFactory.createFrameCryptorKeyProvider(false, roomId.toByteArray(), 16, ByteArray(0), 0, 16, false)
        // Keys are staged before the cryptors exist so that the slot already holds them when it is
        // activated below.
        stageSenderKeys(session, epoch and 0xF, memberKeys)
        for (sender in session.connection.senders) {
            session.cryptors.add(FrameCryptorFactory.createFrameCryptorForRtpSender(factory(), sender, "0", FrameCryptorAlgorithm.AES_GCM, session.keyProvider).also { it.setEnabled(true) })
        }
        // Switches every sender cryptor to the epoch's slot.
        activateSenderKey(session, epoch and 0xF)
        // Participant ids are "0" up to maxMembers minus one, and maxMembers 0 gives an empty set.
        participants.value = (0 until maxMembers).map { it.toString() }.toSet()
        return session
    }

    fun stageSenderKeys(session: PeerSession, ring: Int, keys: Map<Int, ByteArray>) {
        // A session without a key provider is left unchanged. Each member index becomes the
        // participant id its key is stored under.
        val provider = session.keyProvider ?: return
        for ((member, key) in keys) provider.setKey(member.toString(), ring, key)
    }

    fun activateSenderKey(session: PeerSession, ring: Int) {
        // Only cryptors already in the session move to the new slot; the copy-on-write list lets
        // this loop run while other cryptors are added.
        for (c in session.cryptors) c.keyIndex = ring
    }
}
