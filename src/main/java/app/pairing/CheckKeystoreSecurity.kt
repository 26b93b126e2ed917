package app.pairing

import app.model.RecoveryStatus
import com.telvinex.app.security.KeystoreManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

class CheckKeystoreSecurity(private val owner: PairingViewModel) {
    suspend operator fun invoke() {
        // A missing display id becomes an empty label, not null.
        val vaultLabel = owner.identity.displayId.first().orEmpty()
        val backedUp = owner.identity.seedBackedUp.first()
        // Only software backing yields a warning; any other level clears keyHint to null.
        val hint = if (owner.keystoreManager.getAchievedBackingLevel() == KeystoreManager.KeyBackingLevel.SOFTWARE) {
            "Keys are software-backed on this device (no hardware security module). " +
                "A root-level attacker could extract your private keys."
        } else {
            null
        }
        // All three fields change in one atomic update, so observers never see a partial mix.
        owner.uiState.update { it.copy(statusLabel = vaultLabel, paperKeyBackedUp = RecoveryStatus(backedUp), keyHint = hint) }
    }
}
