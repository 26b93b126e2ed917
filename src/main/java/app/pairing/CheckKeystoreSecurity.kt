/*
 * Gathers the vault display id, the seed backup flag and the keystore backing level, then writes
 * all three into the setup UI state in one update.
 */
package app.pairing

import app.model.RecoveryStatus
import com.telvinex.app.security.KeystoreManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

class CheckKeystoreSecurity(private val owner: SetupViewModel) {
    suspend operator fun invoke() {
        // A null display id becomes an empty label.
        val vaultLabel = owner.identityRepository.displayId.first().orEmpty()
        val backedUp = owner.identityRepository.isSeedBackedUp.first()
        // Only software-level backing produces a warning hint; any other level clears the hint to
        // null.
        val hint = if (owner.keystoreManager.achievedBackingLevel == KeystoreManager.KeyBackingLevel.SOFTWARE) {
            "Keys are software-backed on this device (no hardware security module). " +
                "A root-level attacker could extract your private keys."
        } else {
            null
        }
        // Assumes the state holds a SetupUiState; any other type makes the cast throw.
        owner.uiState.update { (it as SetupUiState).copy(statusLabel = vaultLabel, paperKeyBackedUp = RecoveryStatus(backedUp), keyHint = hint) }
    }
}
