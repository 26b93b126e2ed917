package app.pairing

import app.model.RecoveryStatus
import app.update.UpdateState

/**
 * What the settings screen shows: the display id ("Your ID"), the paper-key backup flag, the
 * software-backed key warning, the update state, and whether a desktop is paired.
 */
data class SetupUiState(
    @JvmField val statusLabel: String,
    @JvmField val paperKeyBackedUp: RecoveryStatus,
    @JvmField val keyHint: String?,
    @JvmField val updateState: UpdateState,
    @JvmField val desktopPaired: Boolean,
)
