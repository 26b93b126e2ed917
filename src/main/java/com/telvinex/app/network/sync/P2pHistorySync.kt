/*
 * Describes the serializable messages for fetching a conversation's history from a peer in pages:
 * a request asks for messages after a timestamp, and each reply batch carries messages whose
 * Base64 fields are decoded into local MessageEntity rows.
 */
package com.telvinex.app.network.sync

import android.util.Base64
import com.telvinex.app.data.local.entity.MessageEntity
import kotlinx.serialization.Serializable

class P2pHistorySync {

    @Serializable
    private data class SyncRequest(
        val conversationId: String,
        val sinceTimestamp: Long,
        val pqPublicKeyHash: String,
        val batchSize: Int
    )

    /**
     * When hasMore is true, the peer has more messages past this batch.
     */
    @Serializable
    private data class SyncBatch(
        val conversationId: String,
        val messages: List<SyncMessage>,
        val hasMore: Boolean,
        val batchTimestamp: Long // Timestamp marker for paging
    )

    /**
     * Byte fields travel as Base64 strings and are decoded only when the message is turned into an
     * entity.
     */
    @Serializable
    private data class SyncMessage(
        val id: String,
        val messageId: String,
        val ciphertextB64: String,
        val nonceB64: String,
        val tagB64: String,
        val isOutgoing: Boolean,
        val timestamp: Long,
        val status: Int,
        val messageType: Int,
        val chainIndex: Int
    ) {
        /**
         * The conversation id comes from the enclosing batch. Malformed Base64 makes decode throw
         * IllegalArgumentException.
         */
        fun toMessageEntity(conversationId: String): MessageEntity {
            return MessageEntity(
                id = id,
                messageId = messageId,
                conversationId = conversationId,
                ciphertext = Base64.decode(ciphertextB64, Base64.NO_WRAP),
                nonce = Base64.decode(nonceB64, Base64.NO_WRAP),
                tag = Base64.decode(tagB64, Base64.NO_WRAP),
                isOutgoing = isOutgoing,
                timestamp = timestamp,
                status = status,
                messageType = messageType,
                chainIndex = chainIndex
            )
        }
    }
}
