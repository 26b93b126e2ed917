package app.backup

import app.contacts2.IdentityManager
import kotlinx.coroutines.flow.MutableStateFlow

/** What the paper-key steps work on: the identity store and the screen's state. */
interface BackupOwner {
    val identity: IdentityManager
    val state: MutableStateFlow<BackupState>
}
