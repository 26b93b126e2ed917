/*
 * Plays the remote side of one-to-one calls in tests, reaching the app only through mailbox drops
 * and WebRTC. Each signal is a CallSignal serialized to text, sealed by engine under the key that
 * signalingKey recomputes from an X25519 exchange, and wrapped in a MailboxEnvelope. received
 * decodes each drop once, and take hands out the decoded signals by kind. call and answer each
 * build a fresh relay-only connection through newConnection, which replaces connection and
 * gathered. await turns every SDP callback into a blocking result with a five-second limit.
 */
package app.call

import android.util.Base64
import app.mailbox.MailboxFetcher
import com.telvinex.app.LatticeApplication
import com.telvinex.app.crypto.EncryptedPayload
import com.telvinex.app.crypto.PublicIdentity
import com.telvinex.app.crypto.RustCryptoEngine
import com.telvinex.app.network.mailbox.MailboxEnvelope
import com.telvinex.app.network.webrtc.CallSignal
import com.telvinex.app.security.StrictDispatcherEnforcer
import host.Peer
import imagecompress.HashUtils
import java.util.UUID
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription
import stubs.server.LatticeServers
import uniffi.lattice_core.Lattice_coreKt

/**
 * The call side of [Peer]: reads the call signals the app dropped into the peer's mailbox, and
 * sends its own (OFFER, ANSWER, DECLINE) into the app's, under the signalling key both derive
 * from their conversation's root key; its peer connection is one of the WebRTC stand-in's.
 */
class CallPeer(val peer: Peer, private val app: LatticeApplication, private val servers: LatticeServers) {
    private val engine = RustCryptoEngine(StrictDispatcherEnforcer())
    /**
     * The identity is loaded once, blocking, at construction. The !! makes construction throw if
     * the app has no identity yet, so the app has to be set up first.
     */
    private val appKeys: PublicIdentity = runBlocking { app.identityManager.loadPublicIdentity()!! }
    /**
     * Holds drop ids already decoded. HashSet.add returns false for a repeat, which filters out
     * drops that are still pending from an earlier poll.
     */
    private val seen = HashSet<String>()
    var connection: PeerConnection? = null
    /**
     * The ciphertext from the latest call's ML-KEM encapsulation; each call overwrites it.
     */
    var ciphertext: ByteArray? = null

    private fun signalingKey(): ByteArray {
        val mine = peer.identity.classicalExchangePublicKey
        val theirs = appKeys.classicalExchangePublicKey
        // Orders the two public keys by their first differing byte, compared unsigned. For
        // example, 0x7F against 0x80 puts the 0x7F key first, where a signed compare would reverse
        // it. If no byte differs over the shared length, mineFirst is false and the app's key goes
        // first.
        val mineFirst = mine.zip(theirs).firstOrNull { it.first != it.second }?.let { it.first.toUByte() < it.second.toUByte() } == true
        val (a, b) = if (mineFirst) mine to theirs else theirs to mine
        // Both ends reach the same X25519 secret, and with the key order fixed the HKDF info is
        // identical whichever side derives it.
        val secret = Lattice_coreKt.x25519Dh(peer.identity.classicalExchangePrivateKey, theirs)
        val root = Lattice_coreKt.hkdfExpandRaw_jXDDuk8(secret, "lattice-x25519-v1-root".toByteArray() + a + b, 32)
        // The signalling key is a second 32-byte expansion under its own label, so it differs from
        // the root.
        return Lattice_coreKt.hkdfExpandRaw_jXDDuk8(root, "lattice-call-signaling-v1".toByteArray(), 32)
    }

    /**
     * Signals that were decoded but not asked for yet wait here. A signal of one kind seen while
     * looking for another is therefore kept, not lost.
     */
    private val inbox = ArrayList<CallSignal>()

    /** The next signal of this kind that reached the peer's mailbox, or null. */
    fun take(kind: CallSignalType): CallSignal? {
        inbox += received()
        // Takes the oldest buffered signal of that kind and removes only that one. If none
        // matches, it returns null and the buffer is unchanged.
        return inbox.firstOrNull { it.kind == kind }?.also { inbox.remove(it) }
    }

    private fun received(): List<CallSignal> {
        // The peer's mailbox is named by the hex SHA-256 of its classical signing public key.
        val box = HashUtils.toHex(HashUtils.sha256(peer.identity.classicalSigningPublicKey))
        // A drop is marked seen before it is decoded, so if decoding throws, later polls skip that
        // drop.
        return servers.mailbox.pending(box).filter { seen.add(it.id) }.map { drop ->
            val env = HashUtils.sharedLock.decodeFromByteArray(MailboxEnvelope.Companion.serializer(), Base64.decode(drop.ciphertextB64, Base64.NO_WRAP))
            // The envelope's ciphertext, nonce and tag are opened with the signalling key, and the
            // plaintext is the signal's serialized text.
            val plain = runBlocking { engine.decrypt(EncryptedPayload(env.ciphertext, env.nonce, env.tag), signalingKey()) }
            HashUtils.sharedScope.decodeFromString(CallSignal.`$serializer`.INSTANCE, plain.decodeToString()) as CallSignal
        }
    }

    fun send(signal: CallSignal) = runBlocking {
        val body = HashUtils.sharedScope.encodeToString(CallSignal.`$serializer`.INSTANCE, signal).encodeToByteArray()
        val sealed = engine.encrypt(body, signalingKey(), ByteArray(0))
        // Apart from the tag, nonce, ciphertext and the "signal" type, the fields are fixed
        // values. The random UUID gives each drop a fresh id.
        val env = MailboxEnvelope(peer.senderTag, UUID.randomUUID().toString(), 0, sealed.nonce, sealed.tag, sealed.ciphertext, 0, "signal", null, 0x140)
        // The drop goes to the mailbox keyed by the app's signing public key, and getOrThrow fails
        // the test if the drop fails.
        MailboxFetcher(app.torService).drop(appKeys.classicalSigningPublicKey, HashUtils.sharedLock.encodeToByteArray(MailboxEnvelope.Companion.serializer(), env)).getOrThrow()
        // Kicking the app's mailbox poller makes it fetch the drop without waiting.
        app.appComponent().mailboxPoller.kick(Unit)
    }

    /**
     * A DECLINE carries the call id and an empty SDP.
     */
    fun decline(callId: String) = send(CallSignal(callId, CallSignalType.DECLINE, "", null, null, null, null, null, 0x3e0))

    /** Answers an OFFER as the app's accept does: its own relay-only connection, the answer SDP signed and sent. */
    fun answer(offer: CallSignal) {
        val pc = newConnection()
        // Drops blank lines and every a=lattice- line before WebRTC parses the SDP, then rejoins
        // the rest with CRLF, including after the last line.
        val sdp = offer.sdp.lines().filter { it.isNotBlank() && !it.startsWith("a=lattice-") }.joinToString("\r\n") + "\r\n"
        await { pc.setRemoteDescription(it, SessionDescription(SessionDescription.Type.OFFER, sdp)) }
        val answer = await { pc.createAnswer(it, MediaConstraints()) }!!
        await { pc.setLocalDescription(it, answer) }
        // Waits up to five seconds for ICE gathering to complete, so the local description sent
        // includes its candidates. A timeout throws.
        gathered.get(5, TimeUnit.SECONDS)
        val signed = SdpSecurity.createSignaledSdp(peer.identity.classicalSigningPublicKey, pc.localDescription.description)
        send(CallSignal(offer.callId, CallSignalType.ANSWER, signed.sdp, null, signed.nonce, signed.timestampMs, signed.senderFingerprintHash, null, 0x220))
    }

    /**
     * Calls the app: ML-KEM-768 encapsulation to its key, a relay-only offer committing to the
     * ciphertext; [tamper] may change the signal before it goes.
     */
    fun call(video: Boolean, tamper: (CallSignal) -> CallSignal = { it }): String {
        val callId = UUID.randomUUID().toString()
        // Encapsulates to the app's post-quantum public key. The ciphertext travels in the offer,
        // and its hash goes into the SDP commitment.
        val encap = Lattice_coreKt.mlKem768Encap(appKeys.pqPublicKey)
        ciphertext = encap.ciphertext
        val pc = newConnection()
        val offer = await { pc.createOffer(it, MediaConstraints()) }!!
        await { pc.setLocalDescription(it, offer) }
        gathered.get(5, TimeUnit.SECONDS)
        // Trailing CR and LF are trimmed, so the commitment follows the last SDP line directly.
        val committed = SdpSecurity.appendCommitment(pc.localDescription.description.trimEnd('\r', '\n'), SdpSecurity.hashCiphertext(encap.ciphertext))
        val signed = SdpSecurity.createSignaledSdp(peer.identity.classicalSigningPublicKey, committed)
        // tamper gets the finished, signed signal, so a test can change single fields such as the
        // nonce or the ciphertext.
        send(tamper(CallSignal(callId, CallSignalType.OFFER, signed.sdp, Base64.encodeToString(encap.ciphertext, Base64.NO_WRAP),
            signed.nonce, signed.timestampMs, signed.senderFingerprintHash, video, 0)))
        return callId
    }

    /** Applies the app's ANSWER to the peer's offer. */
    fun applyAnswer(answer: CallSignal) {
        // Uses the same cleanup as answer. connection must still hold the offer from call, or the
        // !! throws.
        val sdp = answer.sdp.lines().filter { it.isNotBlank() && !it.startsWith("a=lattice-") }.joinToString("\r\n") + "\r\n"
        await { connection!!.setRemoteDescription(it, SessionDescription(SessionDescription.Type.ANSWER, sdp)) }
    }

    /**
     * Completed once ICE gathering reaches COMPLETE. newConnection replaces it, so each connection
     * waits on its own gathering.
     */
    private var gathered = CompletableFuture<Unit>()

    private fun newConnection(): PeerConnection {
        gathered = CompletableFuture()
        val turn = PeerConnection.IceServer.builder("turn:turn.telvinex.app:3478?transport=udp").setUsername("peer").setPassword("peer").createIceServer()
        // RELAY limits ICE to TURN candidates.
        val config = PeerConnection.RTCConfiguration(listOf(turn)).apply { iceTransportsType = PeerConnection.IceTransportsType.RELAY }
        // Initialization runs with the app as context on every new connection, before the factory
        // is built.
        PeerConnectionFactory.initialize(PeerConnectionFactory.InitializationOptions.builder(app).createInitializationOptions())
        val factory = PeerConnectionFactory.builder().createPeerConnectionFactory()
        val pc = factory.createPeerConnection(config, object : PeerConnection.Observer {
            override fun onIceGatheringChange(s: PeerConnection.IceGatheringState?) { if (s == PeerConnection.IceGatheringState.COMPLETE) gathered.complete(Unit) }
            override fun onSignalingChange(s: PeerConnection.SignalingState?) {}
            override fun onIceConnectionChange(s: PeerConnection.IceConnectionState?) {}
            override fun onIceConnectionReceivingChange(b: Boolean) {}
            override fun onIceCandidate(c: IceCandidate) {}
            override fun onIceCandidatesRemoved(c: Array<out IceCandidate>?) {}
            override fun onAddStream(s: org.webrtc.MediaStream?) {}
            override fun onRemoveStream(s: org.webrtc.MediaStream?) {}
            override fun onDataChannel(d: org.webrtc.DataChannel?) {}
            override fun onRenegotiationNeeded() {}
        })!!
        // The audio track gives the offer or answer an audio section to negotiate.
        pc.addTrack(factory.createAudioTrack("peer-audio", factory.createAudioSource(MediaConstraints())), listOf("peer"))
        // The new connection replaces the previous one without closing it.
        connection = pc
        return pc
    }

    /**
     * Blocks until op's observer fires: a create yields the description, and a set yields null. A
     * failure surfaces from get as ExecutionException, and more than five seconds gives
     * TimeoutException.
     */
    private fun await(op: (SdpObserver) -> Unit): SessionDescription? {
        val done = CompletableFuture<SessionDescription?>()
        op(object : SdpObserver {
            override fun onCreateSuccess(d: SessionDescription) { done.complete(d) }
            override fun onSetSuccess() { done.complete(null) }
            override fun onCreateFailure(e: String) { done.completeExceptionally(IllegalStateException(e)) }
            override fun onSetFailure(e: String) { done.completeExceptionally(IllegalStateException(e)) }
        })
        return done.get(5, TimeUnit.SECONDS)
    }
}
