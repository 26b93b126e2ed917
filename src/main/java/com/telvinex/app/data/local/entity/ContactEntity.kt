/*
 * Holds one contact's names, fingerprint, public keys and verification flags; equals and hashCode
 * use only id, so two copies that differ in key bytes or flags still compare equal.
 */
package com.telvinex.app.data.local.entity

data class ContactEntity(
    val id: String,
    val displayName: String,
    val displayId: String,
    val fingerprint: ByteArray,
    val classicalSigningPublicKey: ByteArray,
    val classicalExchangePublicKey: ByteArray,
    val pqPublicKey: ByteArray,
    val verified: Boolean = false,
    val safetyAcknowledged: Boolean = false,
    val createdAt: Long = System.currentTimeMillis(),
    val username: String? = null,
    /** Onion address of the contact */
    val onionAddress: String? = null,
) {
    override fun equals(other: Any?): Boolean =
        this === other || other is ContactEntity && id == other.id
    /**
     * Hashes id alone, matching equals.
     */
    override fun hashCode(): Int = id.hashCode()
}
