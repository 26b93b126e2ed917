package app.backup

import androidx.lifecycle.ViewModel

/** The view model behind the paper-key screen, as its actions see it. */
abstract class PaperBackupHost : ViewModel(), BackupOwner
