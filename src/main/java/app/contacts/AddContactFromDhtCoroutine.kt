/*
 * Adds a contact found by id in the DHT. The lookup runs on the IO dispatcher, the record's Base64
 * keys are decoded, a display id is built from the key hash, and the keys are imported through the
 * owner view model. Success clears the search result, sets a success message and passes the new id
 * to onAdded. Any failure, such as a missing record or malformed Base64, sets an error instead.
 */
package app.contacts

import kotlinx.coroutines.CoroutineScope
import android.util.Base64
import com.telvinex.app.network.dht.findRecord
import com.telvinex.app.network.dht.DhtRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Locale

internal class AddContactFromDhtCoroutine(

    private val owner: ContactViewModel,
    private val contactId: String,
    private val onAdded: (String) -> Unit
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored, and this runs the same steps as the no-argument invoke.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val uiState = owner.uiState
        try {
            val result: DhtRecord? = withContext(Dispatchers.IO) {
                owner.dhtClient.findRecord(contactId)
            }
            if (result == null) {
                throw IllegalStateException("User not found")
            }
            val classicalExchangePublicKey = Base64.decode(result.classicalExchangePubB64, Base64.NO_WRAP)
            val pqPublicKey = Base64.decode(result.pqPublicKeyB64, Base64.NO_WRAP)
            // Keeps at most 16 characters, so a hash beginning "9f3ac0d1e2b4a6c8ff" becomes
            // "LX-9F3AC0D1E2B4A6C8", and a shorter hash is used whole.
            val displayId = "LX-" + result.publicKeyHash.take(16).uppercase(Locale.ROOT)
            val id = owner.importContact(displayId, classicalExchangePublicKey, pqPublicKey, null, contactId)
            var value: ContactsOperationState
            do {
                value = uiState.value
            } while (!uiState.compareAndSet(value, value.copy(
                searchResult = null,
                successMessage = "Contact @$contactId added"
            )))
            onAdded.invoke(id)
        } catch (e: Exception) {
            var value: ContactsOperationState
            do {
                value = uiState.value
            } while (!uiState.compareAndSet(value, value.copy(
                error = "Failed to add: ${e.message}"
            )))
        }
    }
}
