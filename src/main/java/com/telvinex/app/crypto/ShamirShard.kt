/*
 * One share of a split secret, with its index and the threshold and share count it was made for.
 */
package com.telvinex.app.crypto

data class ShamirShard(
    val index: Int,
    val data: ByteArray,
    val threshold: Int,
    val totalShares: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShamirShard) return false
        // Ignores threshold and totalShares, so equality means the same index and the same bytes.
        return index == other.index && data.contentEquals(other.data)
    }
    override fun hashCode(): Int = index * 31 + data.contentHashCode()
}
