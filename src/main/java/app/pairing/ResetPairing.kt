package app.pairing

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

class ResetPairing(private val owner: ResetPairingOwner, private val deviceId: String) {
    suspend operator fun invoke() {
        // NonCancellable lets the reset finish even if the caller is cancelled midway.
        withContext(Dispatchers.IO + NonCancellable) { owner.pairingManager.reset(deviceId) }
    }
}
