package host

import android.util.Base64
import androidx.room.Room
import app.contacts2.MessageSessionManager
import app.files.DownloadedFileStore
import app.mailbox.MailboxFetcher
import com.telvinex.app.LatticeApplication
import com.telvinex.app.crypto.EncryptedPayload
import com.telvinex.app.crypto.GhostIdentity
import com.telvinex.app.crypto.RustCryptoEngine
import com.telvinex.app.data.local.LatticeDatabase
import com.telvinex.app.data.local.entity.ContactEntity
import com.telvinex.app.data.local.entity.ConversationEntity
import com.telvinex.app.data.local.entity.MessageEntity
import com.telvinex.app.network.mailbox.MailboxEnvelope
import com.telvinex.app.security.StrictDispatcherEnforcer
import imagecompress.HashUtils
import app.upload.swarmUpload
import com.telvinex.app.network.swarm.SwarmMetadata
import com.telvinex.app.network.swarm.SwarmTransferClient
import kotlinx.serialization.protobuf.ProtoBuf
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import uniffi.lattice_core.Lattice_coreKt.hkdfExpandRaw_jXDDuk8 as hkdf
import uniffi.lattice_core.Lattice_coreKt.x25519Dh

/**
 * Another user, made with the app's own crypto engine from a fixed seed: its identity, and its
 * contact link in the form the app shares (ShareContactLinkCoroutine).
 */
class Peer(seedByte: Int = 7) {
    private val engine = RustCryptoEngine(StrictDispatcherEnforcer())

    val identity: GhostIdentity = runBlocking {
        System.loadLibrary("lattice_core")
        engine.generateIdentity(ByteArray(64) { (it + seedByte).toByte() })
    }

    val link: String
        get() {
            val keys = identity.classicalSigningPublicKey + identity.classicalExchangePublicKey + identity.pqPublicKey
            return "https://links.example/c/add?pk=" + Base64.encodeToString(keys, Base64.URL_SAFE or Base64.NO_WRAP) +
                "&id=" + identity.displayId
        }

    // Messaging: the peer's own store, ratchet sessions and mailbox requests, on the app's classes
    // (MessageSessionManager, MailboxFetcher, MailboxEnvelope) over the peer's identity.

    private val context get() = RuntimeEnvironment.getApplication()
    val db: LatticeDatabase by lazy { Room.inMemoryDatabaseBuilder(context, LatticeDatabase::class.java).build() }
    private val sessions by lazy { MessageSessionManager(db, engine, DownloadedFileStore(context)) }
    val mailbox by lazy { MailboxFetcher((context as LatticeApplication).torService) }
    val senderTag: String = HashUtils.toHex(HashUtils.sha256(identity.classicalSigningPublicKey)).take(32)
    private var appSigningKey: ByteArray? = null
    var conversationId: String? = null
    /** The last envelope [send] dropped. */
    var lastEnvelope: MailboxEnvelope? = null

    /**
     * Keeps the app's user (its 1248-byte identity bundle) as a contact with a conversation keyed
     * as both sides key it: X25519 secret, HKDF over the byte-ordered exchange keys, chain A for
     * the lower key.
     */
    fun meet(bundle: ByteArray) = runBlocking {
        val signing = bundle.copyOfRange(0, 32)
        val exchange = bundle.copyOfRange(32, 64)
        val mine = identity.classicalExchangePublicKey
        val iAmLower = mine.zip(exchange).firstOrNull { it.first != it.second }?.let { it.first.toUByte() < it.second.toUByte() } == true
        val info = if (iAmLower) mine + exchange else exchange + mine
        val root = hkdf(x25519Dh(identity.classicalExchangePrivateKey, exchange), "lattice-x25519-v1-root".toByteArray() + info, 32)
        val a = hkdf(root, "lattice-x25519-v1-chain-a".toByteArray() + info, 32)
        val b = hkdf(root, "lattice-x25519-v1-chain-b".toByteArray() + info, 32)
        db.contactDao().upsert(ContactEntity("app", "App", "LX-APP", ByteArray(20), signing, exchange, bundle.copyOfRange(64, 1248)))
        val id = "peer-conversation"
        db.conversationDao().insertConversation(ConversationEntity(id, "app", if (iAmLower) a else b, if (iAmLower) b else a, root))
        appSigningKey = signing
        conversationId = id
    }

    /**
     * One FETCH of the peer's mailbox: the chat envelopes are decrypted into its store (the first
     * one's identity bundle meets the sender), and everything taken is ACKed. Gives the envelopes.
     */
    fun receive(): List<MailboxEnvelope> = runBlocking {
        val fetched = mailbox.fetchV2(identity, true).getOrThrow()
        val envelopes = fetched.messages.map { HashUtils.sharedLock.decodeFromByteArray(MailboxEnvelope.Companion.serializer(), it.payload) }
        for (envelope in envelopes) {
            if (conversationId == null) envelope.senderIdentity?.let { meet(it) }
            if (envelope.kind == "chat") {
                sessions.receiveMessage(conversationId!!, EncryptedPayload(envelope.ciphertext, envelope.nonce, envelope.tag),
                    envelope.chainIndex, envelope.messageId, envelope.msgType)
            }
        }
        if (fetched.messages.isNotEmpty()) mailbox.ack(identity, ArrayList(fetched.messages.map { it.id })).getOrThrow()
        envelopes
    }

    /** The messages the peer received, oldest first. */
    fun received(): List<MessageEntity> = runBlocking {
        db.messageDao().observeConversation(conversationId!!).first().filter { !it.isOutgoing }.sortedBy { it.chainIndex }
    }

    /** Sends a text to the app's user as the app's own sender does: ratchet step, envelope, DROP. */
    fun send(text: String): MessageEntity = runBlocking { dropped(sessions.sendText(conversationId!!, text)) }

    /**
     * Sends a file as the app's AttachmentUploadJob does: swarmUpload (token, Pinata, with the
     * peer's identity) and the swarm metadata as a file message (type 2).
     */
    fun sendFile(name: String, mime: String, bytes: ByteArray): SwarmMetadata = runBlocking {
        val file = java.io.File(context.cacheDir, "peer-$name").apply { writeBytes(bytes) }
        val client = SwarmTransferClient((context as LatticeApplication).torService)
        val metadata = swarmUpload(android.net.Uri.fromFile(file), context, client, identity, name, mime)
        dropped(sessions.sendMessage(conversationId!!, ProtoBuf.encodeToByteArray(SwarmMetadata.`$serializer`.INSTANCE, metadata), 2))
        metadata
    }

    private fun dropped(entity: MessageEntity): MessageEntity {
        val bundle = identity.classicalSigningPublicKey + identity.classicalExchangePublicKey + identity.pqPublicKey
        val envelope = MailboxEnvelope(senderTag, entity.messageId, entity.chainIndex, entity.nonce, entity.tag, entity.ciphertext, entity.messageType, null,
            if (entity.chainIndex == 0) bundle else null, 0x80)
        drop(envelope)
        lastEnvelope = envelope
        return entity
    }

    /** Drops an envelope into the app user's mailbox. */
    fun drop(envelope: MailboxEnvelope): String = drop(HashUtils.sharedLock.encodeToByteArray(MailboxEnvelope.Companion.serializer(), envelope))

    /** Drops any bytes into the app user's mailbox. */
    fun drop(bytes: ByteArray): String = runBlocking { mailbox.drop(appSigningKey!!, bytes).getOrThrow() }
}
