/*
 * Stores one message row of a conversation as encrypted bytes (ciphertext, nonce and tag)
 * alongside its direction, timestamp, integer status and type codes, chain index, and optional
 * stored plaintext and media path. Deleting the parent conversation cascades to its messages.
 */
package com.telvinex.app.data.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The conversationId index serves lookups and cascade deletes by conversation, while the unique
 * messageId index makes a second row with the same messageId a constraint conflict.
 */
@Entity(
    tableName = "messages",
    foreignKeys = [
        ForeignKey(
            entity = ConversationEntity::class,
            parentColumns = ["id"],
            childColumns = ["conversationId"],
            onDelete = ForeignKey.CASCADE,
        )
    ],
    indices = [
        Index("conversationId"),
        Index("messageId", unique = true),
    ]
)
data class MessageEntity(
    @PrimaryKey val id: String,
    val messageId: String,
    val conversationId: String,
    @ColumnInfo(typeAffinity = ColumnInfo.BLOB) val ciphertext: ByteArray,
    @ColumnInfo(typeAffinity = ColumnInfo.BLOB) val nonce: ByteArray,
    @ColumnInfo(typeAffinity = ColumnInfo.BLOB) val tag: ByteArray,
    val isOutgoing: Boolean,
    val timestamp: Long,
    val status: Int = 1,
    val messageType: Int = 0,
    val chainIndex: Int,
    @ColumnInfo(typeAffinity = ColumnInfo.BLOB) val storedPlaintext: ByteArray? = null,
    val mediaFilePath: String? = null,
) {
    // Identity is the primary key only.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MessageEntity) return false
        // Byte arrays are never compared, so two rows sharing an id are equal even if their
        // ciphertext or plaintext bytes differ.
        return id == other.id
    }

    override fun hashCode(): Int = id.hashCode()
}
