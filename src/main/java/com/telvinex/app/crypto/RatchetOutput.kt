/*
 * Carries the message key and the next chain key produced by one ratchet step.
 */
package com.telvinex.app.crypto

data class RatchetOutput(
    val messageKey: ByteArray,
    val nextChainKey: ByteArray
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RatchetOutput) return false
        // Equality looks only at messageKey, so nextChainKey is ignored.
        return messageKey.contentEquals(other.messageKey)
    }

    override fun hashCode(): Int {
        return messageKey.contentHashCode()
    }

    /**
     * Zeroes both arrays in place, so every holder of these same arrays sees zeros afterward.
     */
    fun shred() {
        messageKey.fill(0)
        nextChainKey.fill(0)
    }
}
