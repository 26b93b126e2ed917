package app.contacts2

import app.data.conversation.ContactDao
import app.model.Contact
import com.telvinex.app.data.local.entity.ContactEntity

/**
 * Looks up and updates contacts through [ContactDao], mapping stored entities to [Contact].
 */
class ContactRepository(
    private val dao: ContactDao,
) {
    suspend fun findContactById(id: String): Contact? = dao.findById(id)?.toContact()

    suspend fun findContactByKey(fingerprintBytes: ByteArray): Contact? = dao.findByFingerprint(fingerprintBytes)?.toContact()

    /**
     * Returns the stored entity without mapping, or null when no row matches.
     */
    suspend fun fetchContactEntity(id: String): ContactEntity? = dao.findById(id)

    suspend fun executeInTransaction(id: String, displayName: String) = dao.updateDisplayName(id, displayName)

    /**
     * sasWords is the fingerprint in lowercase hex, two digits per byte. Masking with 0xFF stops
     * negative bytes from sign-extending, so bytes 0x0A and -1 give "0aff". An empty fingerprint
     * gives "".
     */
    fun ContactEntity.toContact(): Contact =
        Contact(
            id = id,
            displayName = displayName,
            displayId = displayId,
            sasWords = fingerprint.joinToString("") { "%02x".format(it.toInt() and 0xFF) },
            verified = verified,
            safetyAcknowledged = safetyAcknowledged,
            username = username,
            addedAt = createdAt,
            onionAddress = onionAddress,
            signingPublicKey = classicalSigningPublicKey,
            exchangePublicKey = classicalExchangePublicKey,
            pqPublicKey = pqPublicKey,
        )
}
