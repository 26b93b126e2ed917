/*
 * Revokes the pairing for one device id on the IO dispatcher.
 */
package app.pairing

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

class ResetPairing(private val owner: PairedDesktopViewModel, private val deviceId: String) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // NonCancellable lets revocation run to completion even if the calling coroutine is
        // cancelled while it waits.
        withContext(Dispatchers.IO + NonCancellable) { owner.pairingManager.revokePairing(deviceId) }
    }
}
