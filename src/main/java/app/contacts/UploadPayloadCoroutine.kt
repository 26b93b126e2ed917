/*
 * Checks whether a scanned key bundle matches a stored contact by its fingerprint. A match goes to
 * the view model along with the callback. Otherwise a new contact id is derived and published as
 * the latest upload result.
 */
package app.contacts

import kotlinx.coroutines.CoroutineScope
import app.scanner.ContactKeyBundle
import app.scanner.ContactInput

internal class UploadPayloadCoroutine(
    private val owner: ContactViewModel,
    private val payload: ContactInput,
    private val callback: (String) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val vm = owner
        // The cast is outside the try, so a payload that is not a ContactKeyBundle throws to the
        // caller.
        val keyBundle = payload as ContactKeyBundle
        // A failed lookup is handled like a missing contact.
        val existing = try {
            val fingerprint = vm.fingerprint(keyBundle.classicalExchangePublicKey, keyBundle.pqPublicKey)
            vm.contactRepository.findContactByKey(fingerprint)
        } catch (e: Throwable) {
            null
        }
        if (existing != null) {
            vm.handleExistingContact(payload, callback)
        } else {
            vm.lastResult.value = UploadResult(keyBundle, vm.deriveContactId(keyBundle.classicalSigningPublicKey, keyBundle.classicalExchangePublicKey, keyBundle.pqPublicKey))
        }
    }
}
