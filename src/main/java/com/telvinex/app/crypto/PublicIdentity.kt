/*
 * Bundles one party's public keys, fingerprint and display ID as a single value.
 */
package com.telvinex.app.crypto

data class PublicIdentity(
    val classicalSigningPublicKey: ByteArray,
    val classicalExchangePublicKey: ByteArray,
    val pqPublicKey: ByteArray,
    val fingerprint: ByteArray,
    val displayId: String
) {
    /**
     * Equality and hashing use only the fingerprint, so identities with the same fingerprint
     * compare equal even when their keys or displayId differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PublicIdentity) return false
        return fingerprint.contentEquals(other.fingerprint)
    }

    override fun hashCode(): Int {
        return fingerprint.contentHashCode()
    }
}
