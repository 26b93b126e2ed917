/*
 * Stores one encrypted recovery shard received from a contact, with its shard index, the threshold
 * and total share count it belongs to, and a creation time taken from the clock when the object is
 * built. Deleting the contact cascades to its shards, and the fromContactId index supports that.
 */
package com.telvinex.app.data.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "recovery_shards",
    foreignKeys = [
        ForeignKey(
            entity = ContactEntity::class,
            parentColumns = ["id"],
            childColumns = ["fromContactId"],
            onDelete = ForeignKey.CASCADE,
        )
    ],
    indices = [Index("fromContactId")],
)
data class RecoveryShardEntity(
    @PrimaryKey val id: String,
    val fromContactId: String,
    val shardIndex: Int,
    @ColumnInfo(typeAffinity = ColumnInfo.BLOB) val encryptedShard: ByteArray,
    val threshold: Int,
    val totalShares: Int,
    val createdAt: Long = System.currentTimeMillis(),
) {
    // Identity is the primary key only.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecoveryShardEntity) return false
        // Comparing only id keeps equals consistent with the id-only hashCode below.
        return id == other.id
    }

    override fun hashCode(): Int = id.hashCode()
}
