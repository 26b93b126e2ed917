package app.backup

import androidx.lifecycle.viewModelScope
import app.contacts2.IdentityManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** The "recovery" route: shows whether the paper key is confirmed, and confirms it. */
class BackupViewModel(override val identity: IdentityManager) : PaperBackupHost() {
    override val state = MutableStateFlow(BackupState())

    @JvmField
    val uiStateFlow: StateFlow<BackupState> = state

    init {
        viewModelScope.launch { KeyStateUpdater(this@BackupViewModel)() }
    }
}
