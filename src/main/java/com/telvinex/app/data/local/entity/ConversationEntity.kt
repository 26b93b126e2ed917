/*
 * Holds one conversation's chain and root keys, send and receive counters, preview, unread count
 * and key exchange state, linked to a contact by contactId; equality and hashing use only id.
 */
package com.telvinex.app.data.local.entity

data class ConversationEntity(
    val id: String,
    val contactId: String,
    val sendingChainKey: ByteArray,
    val receivingChainKey: ByteArray,
    val rootKey: ByteArray,
    val sendCounter: Int = 0,
    val recvCounter: Int = 0,
    val lastMessageAt: Long = System.currentTimeMillis(),
    val lastMessagePreview: String = "",
    val unreadCount: Int = 0,
    val peerOnionAddress: String? = null,
    val pqEncapsulatedCiphertext: ByteArray? = null,
    /** Whether the key exchange was completed */
    val keyExchangeComplete: Boolean = false,
) {
    /**
     * Only id is compared, so the ByteArray keys never affect equality.
     */
    override fun equals(other: Any?): Boolean =
        this === other || other is ConversationEntity && id == other.id
    override fun hashCode(): Int = id.hashCode()
}
