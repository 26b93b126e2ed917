/*
 * Groups a session's root key with its sending and receiving chain keys.
 */
package com.telvinex.app.crypto

data class SessionKeys(
    val sendingChainKey: ByteArray,
    val receivingChainKey: ByteArray,
    val rootKey: ByteArray
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SessionKeys) return false
        // Equality and hash depend only on rootKey, so sessions sharing a root but differing in
        // chain keys compare equal.
        return rootKey.contentEquals(other.rootKey)
    }

    override fun hashCode(): Int {
        return rootKey.contentHashCode()
    }


    /**
     * Overwrites all three keys with zeros in place.
     */
    fun shred() {
        sendingChainKey.fill(0)
        receivingChainKey.fill(0)
        rootKey.fill(0)
    }
}
