/*
 * Reads the current persisted seed-backed-up flag once and copies it into the owner's state,
 * leaving every other state field unchanged.
 */
package app.backup

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

// Recomputes paperKeyBackedUp from the persisted identity flag.
class KeyStateUpdater(private val owner: BackupOwner) {
    suspend operator fun invoke() {
        val backedUp = owner.identity.isSeedBackedUp.first()
        owner.state.update { it.copy(paperKeyBackedUp = backedUp) }
    }
}
