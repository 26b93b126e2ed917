/*
 * Starts pairing for the given handle and moves the phase to showing the SAS words or to an error.
 */
package app.pairing

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BeginPairing(
    private val owner: PairedDesktopViewModel,
    private val handle: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Any exception from the pairing call is turned into a PairingError phase instead of
        // propagating to the caller.
        runCatching {
            android.util.Log.i("PairedDesktopVM", "beginPairing() starting…")
            // Runs on Dispatchers.IO so the pairing manager call does not run on the caller's
            // dispatcher.
            withContext(Dispatchers.IO) { owner.pairingManager.beginPairing(handle) }
        }.fold(
            onSuccess = {
                android.util.Log.i("PairedDesktopVM", "beginPairing() ok, sas=${it.sasWords}")
                owner.phaseFlow.value = ConfirmSas(it.sasWords)
            },
            onFailure = {
                android.util.Log.e("PairedDesktopVM", "beginPairing() FAILED: ${it.message}", it)
                owner.phaseFlow.value = PairingError(it.message ?: "pairing failed")
            },
        )
    }
}
