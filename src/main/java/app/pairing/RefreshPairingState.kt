/*
 * Refreshes the update checker's state on the IO dispatcher and suspends until it finishes.
 */
package app.pairing

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RefreshPairingState(private val owner: SetupViewModel) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) { owner.updateChecker.refreshState() }
    }
}
