package app.backup

/** The paper-key screen: whether the words were written down, and the last status line. */
data class BackupState(
    val paperKeyBackedUp: Boolean = false,
    val statusLabel: String? = null,
)
