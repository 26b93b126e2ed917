package app.pairing

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BeginPairing(
    private val owner: ResetPairingOwner,
    private val handle: String,
) {
    suspend operator fun invoke() {
        // Pairing runs on IO; its sasWords go to PairingBegun, and any throwable becomes
        // PairingError.
        runCatching {
            android.util.Log.i("PairedDesktopVM", "beginPairing() starting…")
            withContext(Dispatchers.IO) { owner.pairingManager.beginPairing(handle) }
        }.fold(
            onSuccess = {
                android.util.Log.i("PairedDesktopVM", "beginPairing() ok, sas=${it.sasWords}")
                owner.state.value = PairingBegun(it.sasWords)
            },
            onFailure = {
                android.util.Log.e("PairedDesktopVM", "beginPairing() FAILED: ${it.message}", it)
                owner.state.value = PairingError(it.message ?: "pairing failed")
            },
        )
    }
}
