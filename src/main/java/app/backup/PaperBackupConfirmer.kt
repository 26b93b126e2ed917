/*
 * Persists the paper-key backup mark first, then sets the backed-up flag and a confirmation status
 * label in state.
 */
package app.backup

import kotlinx.coroutines.flow.update

class PaperBackupConfirmer(private val owner: BackupOwner) {
    suspend operator fun invoke() {
        owner.identity.markPaperKeyBackedUp()
        owner.state.update { it.copy(paperKeyBackedUp = true, statusLabel = "Paper key backup confirmed") }
    }
}
