/*
 * Adds a contact from scanned key data. It clears any earlier error, casts the input to a key
 * bundle, logs the key sizes and imports the keys through the owner view model. On success it
 * posts a message and passes the new contact id to onComplete. Any exception becomes an error
 * message in the shared UI state.
 */
package app.contacts

import android.util.Log
import app.scanner.ContactInput
import app.scanner.ContactKeyBundle

internal class AddContactCoroutine(

    private val owner: ContactViewModel,
    private val contactData: ContactInput,
    private val onComplete: (String) -> Unit
) {
    suspend operator fun invoke() {
        val uiState = owner.uiState
        var value: ContactsOperationState
        // Retries until compareAndSet succeeds, so a concurrent change to other state fields
        // between the read and the write is kept.
        do {
            value = uiState.value
        } while (!uiState.compareAndSet(value, value.copy(
            error = null
        )))
        try {
            // An input that is not a ContactKeyBundle throws here and ends in the catch block
            // below.
            val contact = contactData as ContactKeyBundle
            val signingPublicKey = contact.classicalSigningPublicKey
            Log.i("LatticeContact", "addContact: signingKey=${if (signingPublicKey == null) "NULL" else "present(${signingPublicKey.size}B)"}, exchangeKey=${contact.classicalExchangePublicKey.size}B, pqKey=${contact.pqPublicKey.size}B")
            val contactId = owner.importContact(contact.id, contact.classicalExchangePublicKey, contact.pqPublicKey, signingPublicKey, null)
            var value2: ContactsOperationState
            do {
                value2 = uiState.value
            } while (!uiState.compareAndSet(value2, value2.copy(
                successMessage = "Contact added successfully"
            )))
            onComplete.invoke(contactId)
        } catch (e: Exception) {
            var value3: ContactsOperationState
            do {
                value3 = uiState.value
            } while (!uiState.compareAndSet(value3, value3.copy(
                error = "Failed to add contact: ${e.message}"
            )))
        }
    }
}
