package app.pairing

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveRecoveryData(private val owner: ResetPairingOwner, private val password: String) {
    suspend operator fun invoke() {
        // Every outcome replaces the state, with a fallback text when the exception has no
        // message.
        owner.state.value =
            runCatching { withContext(Dispatchers.IO) { owner.pairingManager.saveRecoveryData(password) } }
                .fold(
                    onSuccess = { SaveSuccess },
                    onFailure = { PairingError(it.message ?: "save failed") },
                )
    }
}
