package app.chat

import android.util.Log
import app.chat.flow.dropRawEnvelope
import com.telvinex.app.network.mailbox.MailboxEnvelope
import imagecompress.HashUtils
import java.security.MessageDigest
import java.util.UUID

/**
 * Fires a single "verified" control envelope to the recipient after the local user
 * marks a contact as verified.
 *
 * The envelope carries zero-length nonce, tag and ciphertext. Failures while building
 * or handing off the envelope are logged and otherwise ignored; the closing tickle is
 * best-effort.
 */
internal suspend fun ChatViewModel.sendVerificationEnvelope() {
    // Without the conversation or its contact nothing happens, not even the local verified mark.
    val conversation = conversationRepository.loadConversation(conversationId) ?: return
    val contactEntity = contactRepository.fetchContactEntity(conversation.contactId) ?: return

    // Mark the contact as verified locally.
    contactRepository.markVerified(conversation.contactId)

    // The contact is already marked verified, so failures below leave that mark in place.
    runCatching {
        // The lambda is inline, so this returns from the whole function, sending no envelope and
        // no tickle.
        val privateIdentity = identityRepository.loadPrivateIdentity() ?: return

        // Sender tag: the first 32 hex characters of the SHA-256 of our classical
        // signing public key.
        val digest = MessageDigest.getInstance("SHA-256")
            .digest(privateIdentity.classicalSigningPublicKey)
        // SHA-256 gives 32 bytes, or 64 hex characters, so keeping 32 characters keeps the first
        // 16 bytes.
        val senderTag = digest.joinToString("") { "%02x".format(it) }.take(32)

        // Minimal envelope: zero-length ciphertext, tag, and nonce, with a fresh
        // message ID and chain index 0.
        val envelope = MailboxEnvelope(
            senderTag,
            UUID.randomUUID().toString(),
            0,
            ByteArray(0),
            ByteArray(0),
            ByteArray(0),
            0, "verified", null, 0x140,
        )

        // CBOR, as the mailbox poll decodes every envelope (msgType and senderIdentity defaulted).
        val envelopeBytes = HashUtils.sharedLock.encodeToByteArray(MailboxEnvelope.Companion.serializer(), envelope)

        // Hand the envelope to the delivery service for the recipient.
        deliveryService.dropRawEnvelope(
            envelopeBytes,
            contactEntity.classicalSigningPublicKey,
        )
    }.onFailure {
        Log.d("LatticeChat", "verification envelope failed: ${it.message}")
        // A failed envelope also skips the tickle.
        return
    }

    // Best-effort "message" tickle to the recipient; failures are ignored.
    runCatching {
        fcmTokenManager.sendTickle(
            "message",
            contactEntity.classicalSigningPublicKey,
        )
    }
}
