/*
 * Holds the ciphertext, nonce and tag of one encrypted message, and compares them by content
 * because default data-class equality on arrays would only compare references.
 */
package com.telvinex.app.crypto

data class EncryptedPayload(
    val ciphertext: ByteArray,
    val nonce: ByteArray,
    val tag: ByteArray
) {
    /**
     * Two payloads are equal only when all three arrays match byte for byte.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EncryptedPayload) return false
        return ciphertext.contentEquals(other.ciphertext) &&
                nonce.contentEquals(other.nonce) &&
                tag.contentEquals(other.tag)
    }

    override fun hashCode(): Int {
        var result = ciphertext.contentHashCode()
        result = 31 * result + nonce.contentHashCode()
        result = 31 * result + tag.contentHashCode()
        return result
    }
}
