/*
 * Encrypts call signals into mailbox envelopes and turns incoming envelopes back into signals,
 * with both directions using a 32-byte key HKDF-expanded from the conversation's root key under
 * the same info label. Two sides that hold the same root key therefore derive the same signaling
 * key. Inbound, the conversation is looked up, the envelope is decrypted and the JSON is parsed,
 * then the signal is emitted on the shared flow. Outbound, the signal is serialized, encrypted
 * with a fresh random nonce, wrapped in an envelope and dropped into the contact's mailbox,
 * followed by a wake-up tickle for offers.
 */
package app.call

import android.util.Log
import app.contacts2.ContactMediaRepository
import app.contacts2.ContactRepository
import app.contacts2.IdentityManager
import app.mailbox.MailboxFetcher
import app.push.FcmTokenRegistrar
import com.telvinex.app.crypto.CryptoEngine
import com.telvinex.app.crypto.EncryptedPayload
import com.telvinex.app.network.mailbox.MailboxEnvelope
import com.telvinex.app.network.webrtc.CallSignal
import imagecompress.HashUtils
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import java.security.SecureRandom
import java.util.UUID
import uniffi.lattice_core.Lattice_coreKt.hkdfExpandRaw_jXDDuk8 as hkdfExpandRaw

/**
 * Sends and receives [CallSignal]s through the mailbox.
 *
 * Signals are sent as regular [MailboxEnvelope]s with `kind = "signal"`,
 * encrypted with a key derived from the conversation's root key.
 * Incoming signals are published on [signalFlow].
 */
class CallSignalingManager(
    private val mailboxClient: MailboxFetcher,
    private val contactRepository: ContactRepository,
    private val conversationRepository: ContactMediaRepository,
    private val identityRepository: IdentityManager,
    private val cryptoEngine: CryptoEngine,
    private val fcmTokenManager: FcmTokenRegistrar,
) {
    private val json = HashUtils.sharedScope
    private val secureRandom = SecureRandom.getInstanceStrong()

    /**
     * Emitters fill these 32 extra slots before emit suspends on slow collectors. With no replay
     * and no collector, an emitted signal is not kept.
     */
    private val signalChannel = MutableSharedFlow<IncomingCallSignal>(extraBufferCapacity = 32)
    val signalFlow = signalChannel.asSharedFlow()

    companion object {
        private const val TAG = "LatticeSignaling"
        /** HKDF info label for call signaling keys. */
        private const val SIGNALING_INFO = "lattice-call-signaling-v1"
    }

    /**
     * Process an incoming sealed envelope that was classified as a signal.
     * Decrypts with the signaling-derived key, parses the [CallSignal],
     * and emits it to [signalFlow].
     */
    suspend fun handleIncomingEnvelope(
        envelope: MailboxEnvelope,
        senderId: String,
    ): Boolean {
        // The sender id doubles as the conversation key, so a signal from anyone without a stored
        // conversation is rejected with false before any key is derived.
        val conversation = conversationRepository.deleteConversationById(senderId)
            ?: run {
                Log.w(TAG, "signal from $senderId but no conversation")
                return false
            }

        // Derive signaling-only key
        val signalingKey = hkdfExpandRaw(
            conversation.rootKey,
            SIGNALING_INFO.encodeToByteArray(),
            32,
        )

        val payload = EncryptedPayload(
            ciphertext = envelope.ciphertext,
            nonce = envelope.nonce,
            tag = envelope.tag,
        )
        // The finally block wipes the derived key on success and on failure, so each derived key
        // lives only for this one decryption.
        val plaintext = try {
            cryptoEngine.decrypt(payload, signalingKey) as ByteArray
        } catch (e: Throwable) {
            Log.w(TAG, "decrypt failed for signal envelope: ${e.message}")
            return false
        } finally {
            signalingKey.wipe()
        }

        // Any decode error, including a malformed or unexpected JSON shape, yields false instead
        // of propagating. The plaintext bytes are wiped afterwards in either case.
        val signal = try {
            json.decodeFromString(
                CallSignal.`$serializer`.INSTANCE,
                plaintext.decodeToString(),
            )
        } catch (e: Throwable) {
            Log.w(TAG, "parse failed for signal envelope: ${e.message}")
            return false
        } finally {
            plaintext.wipe()
        }

        // Only the first 8 characters of the call id and contact id reach the log.
        Log.i(TAG,
            "incoming signal kind=${signal.kind} " +
            "callId=${signal.callId.take(8)}… " +
            "from contact=${senderId.take(8)}…",
        )

        // Callers see true only once the signal has been handed to the flow.
        signalChannel.emit(IncomingCallSignal(signal, senderId))
        return true
    }

    /** Send a [CallSignal] to a contact through the mailbox. */
    @JvmName("sendSignal")
    suspend fun sendSignal(contactId: String, signal: CallSignal): Result<Unit> {
        // Each missing prerequisite (contact, conversation, local identity) returns a distinct
        // failure before any key material is derived. The identity is used only for the sender
        // tag.
        val contact = contactRepository.fetchContactEntity(contactId)
            ?: return Result.failure(IllegalStateException("unknown contact"))
        val conversation = conversationRepository.deleteConversationById(contactId)
            ?: return Result.failure(IllegalStateException("no conversation for contact"))
        val identity = identityRepository.loadPrivateIdentity()
            ?: return Result.failure(IllegalStateException("no local identity"))

        // Derive signaling-only key (HKDF-Expand with SIGNALING_INFO)
        val signalingKey = hkdfExpandRaw(
            conversation.rootKey,
            SIGNALING_INFO.encodeToByteArray(),
            32,
        )

        val bodyJson = json.encodeToString(CallSignal.`$serializer`.INSTANCE, signal)
        val plaintext = bodyJson.encodeToByteArray()

        // Random 24-byte nonce
        val nonce = ByteArray(24).also { secureRandom.nextBytes(it) }

        // Both the plaintext bytes and the signaling key are wiped whether encryption succeeds or
        // throws. A thrown error becomes the returned failure.
        val encrypted = try {
            cryptoEngine.encrypt(plaintext, signalingKey, nonce) as EncryptedPayload
        } catch (e: Throwable) {
            return Result.failure(e)
        } finally {
            plaintext.wipe()
            signalingKey.wipe()
        }

        // The SHA-256 digest is 32 bytes, which is 64 hex characters. Keeping 32 of them gives a
        // tag built from the first 16 bytes of the local signing key's hash.
        val senderTagHex = HashUtils.toHex(HashUtils.sha256(identity.classicalSigningPublicKey)).take(32)

        // A random UUID gives each envelope its own id, and the "signal" kind marks it as
        // signaling traffic.
        val mbxEnvelope = MailboxEnvelope(
            senderTagHex,
            UUID.randomUUID().toString(),
            0,
            encrypted.nonce,
            encrypted.tag,
            encrypted.ciphertext,
            0, "signal", null, 0x140,
        )

        val envelopeBytes = HashUtils.sharedLock.encodeToByteArray(MailboxEnvelope.Companion.serializer(), mbxEnvelope)

        Log.i(TAG,
            "sending signal kind=${signal.kind} " +
            "callId=${signal.callId.take(8)}… " +
            "to contact=${contact.id.take(8)}…",
        )

        // The envelope is addressed by the contact's signing public key. The map discards the
        // drop's success value, so only success or failure is returned.
        val result = mailboxClient.drop(contact.classicalSigningPublicKey, envelopeBytes).map { }

        // Wake-up tickle for a successfully sent call offer; a failed tickle
        // does not fail the send.
        if (result.isSuccess && signal.kind == CallSignalType.OFFER) {
            // Tickle errors are swallowed, so the returned result reflects only the mailbox drop.
            try {
                fcmTokenManager.sendTickle("call", contact.classicalSigningPublicKey)
            } catch (e: Throwable) {
            }
        }
        return result
    }
}
