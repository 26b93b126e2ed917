package app.contacts2

import app.data.conversation.ContactDao
import app.model.Contact
import com.telvinex.app.data.local.entity.ContactEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Looks up and updates contacts through [ContactDao], mapping stored entities to [Contact].
 */
class ContactRepository(
    val dao: ContactDao,
) {
    suspend fun findContactById(id: String): Contact? = dao.findById(id)?.toContact()

    suspend fun findContactByKey(fingerprintBytes: ByteArray): Contact? = dao.findByFingerprint(fingerprintBytes)?.toContact()

    /**
     * Returns the stored entity without mapping, or null when no row matches.
     */
    suspend fun fetchContactEntity(id: String): ContactEntity? = dao.findById(id)

    suspend fun executeInTransaction(id: String, displayName: String) = dao.updateDisplayName(id, displayName)

    suspend fun insertContact(contact: ContactEntity) = dao.upsert(contact)

    /** Every stored contact, emitted again on every change. */
    val allContacts: Flow<List<Contact>> get() = dao.observeAll().map { contacts -> contacts.map { it.toContact() } }

    /** Marks the contact verified (the chat's "mark verified"); an unknown id changes nothing. */
    suspend fun markVerified(id: String) {
        dao.findById(id)?.let { dao.upsert(it.copy(verified = true)) }
    }

    /** Contacts whose name, display id or username contains the query, ignoring case. */
    fun getSearchResults(query: String): Flow<List<Contact>> = dao.observeAll().map { contacts ->
        contacts.filter { c -> listOfNotNull(c.displayName, c.displayId, c.username).any { it.contains(query.trim(), ignoreCase = true) } }
            .map { it.toContact() }
    }

    /**
     * sasWords is the fingerprint in lowercase hex, two digits per byte. Masking with 0xFF stops
     * negative bytes from sign-extending, so bytes 0x0A and -1 give "0aff". An empty fingerprint
     * gives "".
     */
    fun ContactEntity.toContact(): Contact =
        Contact(
            id,
            displayName,
            displayId,
            fingerprint.joinToString("") { "%02x".format(it.toInt() and 0xFF) },
            verified,
            safetyAcknowledged,
            username,
            createdAt,
            onionAddress,
            classicalSigningPublicKey,
            classicalExchangePublicKey,
            pqPublicKey,
        )
}
