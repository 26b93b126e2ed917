/*
 * Downloads the APK described by an available update on the IO dispatcher and stores the resulting
 * file.
 */
package app.pairing

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DownloadUpdateFile(
    private val owner: SetupViewModel,
    private val request: app.update.UpdateState
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            // The request must be an AvailableState, or the cast throws.
            owner.updateChecker.downloadApk((request as app.update.AvailableState).metadata)
        }?.let { file: File -> owner.backupFile = file }
    }
}
