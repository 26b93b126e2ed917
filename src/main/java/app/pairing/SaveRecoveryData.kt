/*
 * Confirms pairing with the given password off the main dispatcher and sets the phase once from
 * the outcome.
 */
package app.pairing

import app.desktop.confirmPairing
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveRecoveryData(private val owner: PairedDesktopViewModel, private val password: String) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        owner.phaseFlow.value =
            runCatching { withContext(Dispatchers.IO) { owner.pairingManager.confirmPairing(password) } }
                .fold(
                    onSuccess = { Idle.INSTANCE },
                    onFailure = { PairingError(it.message ?: "save failed") },
                )
    }
}
