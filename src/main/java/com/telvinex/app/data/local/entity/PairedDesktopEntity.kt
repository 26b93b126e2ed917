package com.telvinex.app.data.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A desktop this phone has paired with. One row per pairing.
 *
 * `pairingKeyWrapped + pairingKeyNonce` hold the wrapped pairing key and the
 * nonce used to wrap it.
 *
 * `sasDigest` is the short authentication string shown during pairing.
 *
 * `phoneOnion` is this phone's `.onion` address used for the pairing.
 */
@Entity(tableName = "paired_desktops")
data class PairedDesktopEntity(
    @PrimaryKey val pairingId: String,
    val displayName: String,
    val phoneOnion: String,
    @ColumnInfo(typeAffinity = ColumnInfo.BLOB) val pairingKeyWrapped: ByteArray,
    @ColumnInfo(typeAffinity = ColumnInfo.BLOB) val pairingKeyNonce: ByteArray,
    val sasDigest: String,
    val pairedAtMs: Long,
    val lastSeenAtMs: Long?,
    val revokedAtMs: Long?,
) {
    /**
     * Every field counts toward equality. ByteArray fields are compared by content because the
     * data-class default compares arrays by reference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PairedDesktopEntity) return false
        return pairingId == other.pairingId &&
            displayName == other.displayName &&
            phoneOnion == other.phoneOnion &&
            pairingKeyWrapped.contentEquals(other.pairingKeyWrapped) &&
            pairingKeyNonce.contentEquals(other.pairingKeyNonce) &&
            sasDigest == other.sasDigest &&
            pairedAtMs == other.pairedAtMs &&
            lastSeenAtMs == other.lastSeenAtMs &&
            revokedAtMs == other.revokedAtMs
    }

    /**
     * Covers the same fields as equals and hashes arrays by content, so equal instances hash
     * alike.
     */
    override fun hashCode(): Int {
        var result = pairingId.hashCode()
        result = 31 * result + displayName.hashCode()
        result = 31 * result + phoneOnion.hashCode()
        result = 31 * result + pairingKeyWrapped.contentHashCode()
        result = 31 * result + pairingKeyNonce.contentHashCode()
        result = 31 * result + sasDigest.hashCode()
        result = 31 * result + pairedAtMs.hashCode()
        // A null timestamp contributes 0, so a null and an unset value hash the same.
        result = 31 * result + (lastSeenAtMs?.hashCode() ?: 0)
        result = 31 * result + (revokedAtMs?.hashCode() ?: 0)
        return result
    }
}
