package app.contacts2

import androidx.room.withTransaction
import com.telvinex.app.crypto.CryptoEngine
import com.telvinex.app.crypto.EncryptedPayload
import com.telvinex.app.crypto.RatchetOutput
import com.telvinex.app.data.local.LatticeDatabase
import com.telvinex.app.data.local.entity.MessageEntity
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.files.DownloadedFileStore
import util.ByteArrays
import java.security.SecureRandom
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * Manages Double Ratchet message sending/receiving with
 * database persistence.
 *
 * Per-conversation Mutex prevents the window where two concurrent sends/receives
 * could both read the same stale recvCounter/sendCounter before either has persisted
 * the updated state, destroying the Double Ratchet security guarantee.
 */
class MessageSessionManager(
    private val database: LatticeDatabase,
    private val cryptoEngine: CryptoEngine,
    private val secureMediaStore: DownloadedFileStore
) {
    // Source of the random per-message encryption nonces.
    private val secureRandom = SecureRandom.getInstanceStrong()

    /**
     * Per-conversation mutex — prevents concurrent read-modify-write on the same chain.
     * Without this, two messages arriving simultaneously for the same conversation could
     * both read the same recvCounter, derive the same message key, and destroy the ratchet.
     */
    private val conversationMutexes = ConcurrentHashMap<String, Mutex>()

    suspend fun receiveMessage(
        conversationId: String,
        payload: EncryptedPayload,
        chainIndex: Int,
        messageId: String? = null,
        mediaKind: Int = 0
    ): MessageEntity {
        // ConcurrentHashMap.getOrPut inserts with putIfAbsent, so concurrent callers for one
        // conversation always get the same Mutex instance.
        val mutex = conversationMutexes.getOrPut(conversationId) { Mutex() }
        return mutex.withLock {
            receiveMessageLocked(conversationId, payload, chainIndex, messageId, mediaKind)
        }
    }

    private suspend fun receiveMessageLocked(
        conversationId: String,
        payload: EncryptedPayload,
        chainIndex: Int,
        messageId: String?,
        mediaKind: Int
    ): MessageEntity {
        val conversation = database.conversationDao().getById(conversationId)
            ?: throw IllegalStateException("Conversation not found")

        // Validate chainIndex is not in the past (replay attack protection)
        if (chainIndex < conversation.recvCounter) {
            // chainIndex equal to recvCounter is the next expected message and passes.
            throw IllegalArgumentException(
                "Stale chain index $chainIndex < current ${conversation.recvCounter} — " +
                    "possible replay attack or already-processed message"
            )
        }

        // Reject a duplicate messageId: it indicates replay or double-delivery.
        // This check runs BEFORE crypto so we never advance the ratchet for a replayed message.
        if (messageId != null) {
            val existing = database.messageDao().getMessage(messageId)
            if (existing != null) {
                throw IllegalArgumentException(
                    "Duplicate messageId $messageId — replay or double-delivery; rejecting to protect ratchet integrity"
                )
            }
        }

        // Derive the message key by advancing the receiving chain
        var currentChainKey: ByteArray = conversation.receivingChainKey.copyOf()
        var currentCounter = conversation.recvCounter
        var messageKey: ByteArray? = null

        // Check if we need to skip ahead for out-of-order messages
        if (currentCounter <= chainIndex) {
            // Maximum forward jump
            val maxForwardJump = 256
            // The gap counts the keys skipped before this message. With recvCounter 10 and
            // chainIndex 266 the gap is 256, which is allowed and costs 257 ratchet steps. A
            // chainIndex of 267 is rejected.
            val gap = chainIndex - currentCounter

            if (gap > maxForwardJump) {
                throw IllegalArgumentException(
                    "Chain index gap too large ($gap > $maxForwardJump) — " +
                        "possible DoS or severely out-of-order delivery"
                )
            }

            // Derive keys for skipped messages first
            while (currentCounter < chainIndex) {
                // Skipped message keys are zeroed and never kept. Messages at skipped indices can
                // no longer be decrypted, and once the counter is stored the stale check rejects
                // them anyway.
                val ratchetResult = cryptoEngine.ratchet(currentChainKey) as RatchetOutput
                cryptoEngine.secureZero(ratchetResult.messageKey) // These are skipped messages, we don't need their content
                cryptoEngine.secureZero(currentChainKey)
                currentChainKey = ratchetResult.nextChainKey
                currentCounter++
            }

            // Now derive the message key for the current message
            val ratchetResult = cryptoEngine.ratchet(currentChainKey) as RatchetOutput
            messageKey = ratchetResult.messageKey
            val oldChainKey = currentChainKey
            currentChainKey = ratchetResult.nextChainKey
            cryptoEngine.secureZero(oldChainKey)
            currentCounter++
        }

        // The stale check above guarantees recvCounter <= chainIndex, so the derivation branch
        // always runs before this point.
        val activeMessageKey = messageKey ?: throw IllegalArgumentException("Failed to derive message key")

        // Decrypt the message with the derived key
        val plainBytes = cryptoEngine.decrypt(payload, activeMessageKey) as ByteArray

        // A generated id is never sent by the peer, so the duplicate check above only applies when
        // the caller supplies messageId.
        val resolvedMessageId = messageId ?: UUID.randomUUID().toString()
        val mediaPath = if (mediaKind != 0) {
            secureMediaStore.store(plainBytes, resolvedMessageId)
        } else null
        // previewPlain takes a copy because plainBytes is zeroed once the message is persisted.
        val entity = MessageEntity(
            id = UUID.randomUUID().toString(),
            messageId = resolvedMessageId,
            conversationId = conversationId,
            ciphertext = payload.ciphertext,
            nonce = payload.nonce,
            tag = payload.tag,
            isOutgoing = false,
            timestamp = System.currentTimeMillis(),
            status = 2,
            messageType = mediaKind,
            chainIndex = chainIndex,
            // Plaintext is kept only for non-media messages; media goes to the secure media store.
            storedPlaintext = if (mediaKind != 0) null else plainBytes.copyOf(),
            mediaFilePath = mediaPath
        )

        // The message row, the preview and the advanced chain state commit together. A failure
        // here leaves the stored recvCounter and chain key untouched, so the same message can be
        // received again.
        database.withTransaction {
            database.messageDao().insertMessage(entity)
            database.conversationDao().updateLastMessage(
                conversationId,
                if (mediaKind != 0) "Media received" else "Message received",
                System.currentTimeMillis()
            )

            // Update the conversation with the new chain state,
            // in the same transaction as the message insert.
            database.conversationDao().updateRecvChainState(
                conversationId,
                currentChainKey.copyOf(),
                currentCounter
            )
        }

        // Destroy the message key after use
        cryptoEngine.secureZero(activeMessageKey)

        // Zero currentChainKey and plainBytes after persistence.
        cryptoEngine.secureZero(currentChainKey)
        cryptoEngine.secureZero(plainBytes)

        return entity
    }

    /**
     * Encrypts [plainBytes], persists the message, advances the chain,
     * and writes the chain state to the database, all inside one transaction.
     */
    suspend fun sendMessage(
        conversationId: String,
        plainBytes: ByteArray,
        mediaKind: Int = 0,
        previewText: String = "Media",
        replyToMessageId: String? = null
    ): MessageEntity {
        val mutex = conversationMutexes.getOrPut(conversationId) { Mutex() }
        return mutex.withLock {
            sendMessageLocked(conversationId, plainBytes, mediaKind, previewText, replyToMessageId)
        }
    }

    private suspend fun sendMessageLocked(
        conversationId: String,
        plainBytes: ByteArray,
        mediaKind: Int,
        previewText: String,
        replyToMessageId: String?
    ): MessageEntity {
        // Advance chain fresh from DB while the per-conversation mutex is held
        val conversation = database.conversationDao().getById(conversationId)
            ?: throw IllegalStateException("Conversation not found: $conversationId")
        // Ratcheting from the key just read under the mutex means two sends never derive the same
        // message key.
        val ratchetResult = cryptoEngine.ratchet(conversation.sendingChainKey) as RatchetOutput

        // Encrypt bytes directly with a random 24-byte nonce
        val padded = plainBytes.copyOf()
        // Each message gets a fresh random 24-byte nonce from the strong SecureRandom instance.
        val encNonce = ByteArray(24)
        secureRandom.nextBytes(encNonce)
        val encryptedPayload = cryptoEngine.encrypt(plainBytes, ratchetResult.messageKey, encNonce) as EncryptedPayload
        val messageId = UUID.randomUUID().toString()

        // Persist media through the secure media store; text keeps its plaintext on the entity.
        val isMedia = mediaKind != 0
        // This stores the copy rather than plainBytes, because sendText wipes its own buffer once
        // sendMessage returns.
        val mediaPath = if (isMedia) secureMediaStore.store(padded, messageId) else null

        // chainIndex is the counter before the send. With sendCounter 5 this message carries index
        // 5 and the stored counter becomes 6.
        val entity = MessageEntity(
            id = UUID.randomUUID().toString(),
            messageId = messageId,
            conversationId = conversationId,
            ciphertext = encryptedPayload.ciphertext,
            nonce = encryptedPayload.nonce,
            tag = encryptedPayload.tag,
            isOutgoing = true,
            timestamp = System.currentTimeMillis(),
            status = 0,
            messageType = mediaKind,
            chainIndex = conversation.sendCounter,
            storedPlaintext = if (isMedia) null else padded,
            mediaFilePath = mediaPath
        )

        // The reply-to deletion, the insert and the send chain advance commit atomically. If any
        // step fails, the stored sendCounter and chain key are unchanged.
        database.withTransaction {
            // Remove the referenced earlier message in the same transaction as the insert.
            replyToMessageId?.let { oldId ->
                database.messageDao().getMessage(oldId)?.let { database.messageDao().deleteConversation(it.messageId) }
            }
            database.messageDao().insertMessage(entity)
            // A copy goes to the database so that the nextChainKey zeroed below is not the array
            // that was persisted.
            database.conversationDao().updateSendChainState(
                conversationId,
                ratchetResult.nextChainKey.copyOf(),
                conversation.sendCounter + 1
            )
            database.conversationDao().updateLastMessage(
                conversationId, previewText, System.currentTimeMillis()
            )
        }

        // Both keys are zeroed only after the transaction, because the transaction block still
        // reads nextChainKey.
        cryptoEngine.secureZero(ratchetResult.messageKey)
        cryptoEngine.secureZero(ratchetResult.nextChainKey)
        return entity
    }

    /** Convenience: send a text message by converting text to UTF-8 bytes. */
    suspend fun sendText(conversationId: String, text: String): MessageEntity {
        val plainBytes = text.toByteArray(Charsets.UTF_8)
        return try {
            // The preview never contains the text, only its length in UTF-16 chars. For example,
            // "hello" gives "Message (5 chars)" and "hey" gives "Message".
            sendMessage(
                conversationId = conversationId,
                plainBytes = plainBytes,
                mediaKind = 0,
                previewText = if (text.length > 3) "Message (${text.length} chars)" else "Message",
                replyToMessageId = null
            )
        } finally {
            // The UTF-8 buffer is wiped even if sending throws. The entity keeps its own copy.
            ByteArrays.wipe(plainBytes)
        }
    }

    companion object {
    }
}
