/*
 * Runs a single background sync pass and returns whatever the service returns.
 */
package app.sync.retry

class SyncOnceCoroutine(
    private val service: BackgroundSyncService
) {
    suspend fun run(): Any? {
        val bg = service
        return bg.syncOnce()
    }
}
