/*
 * Looks up a username in the DHT on the IO dispatcher and stores a found record as a contact
 * search result in the view model's UI state. The searching flag is raised first with the query
 * and a cleared error, and each exit path lowers it again.
 */
package app.contacts

import app.model.Contact
import com.telvinex.app.network.dht.lookup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal class SearchUserCoroutine(
    private val owner: ContactViewModel,
    private val username: String
) {
    suspend fun run() {
        val vm = owner
        vm.uiState.update { it.copy(isSearching = true, searchQuery = username, error = null) }
        
        try {
            val record = withContext(Dispatchers.IO) { vm.dhtClient.lookup(username) }
            if (record != null) {
                // Both keys are Base64 without line wrapping; malformed text throws and is
                // reported by the catch below as a search failure.
                val classicalPub = android.util.Base64.decode(record.classicalExchangePubB64, android.util.Base64.NO_WRAP)
                val pqPub = android.util.Base64.decode(record.pqPublicKeyB64, android.util.Base64.NO_WRAP)
                val fp = vm.fingerprint(classicalPub, pqPub)
                // Fingerprint bytes become uppercase hex, so bytes 0x0A and 0xFF give "0AFF". The
                // key hash is cut to its first 16 characters and uppercased.
                vm.uiState.update { it.copy(
                    isSearching = false,
                    searchResult = Contact(
                        "",
                        "@$username",
                        record.publicKeyHash.take(16).uppercase(),
                        fp.joinToString("") { b -> "%02X".format(b) },
                        false, false, username, 0L, null, ByteArray(0), classicalPub, pqPub
                    )
                ) }
            } else {
                vm.uiState.update { it.copy(isSearching = false, error = "Username @$username not found") }
            }
        } catch (e: Exception) {
            vm.uiState.update { it.copy(isSearching = false, error = "Search failed: ${e.message}") }
        }
    }
}
