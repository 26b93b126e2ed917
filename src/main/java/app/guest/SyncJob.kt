/*
 * Only closes the GroupExecutor session; it performs no other work.
 */
package app.guest

class SyncJob(private val service: GroupExecutor) {
    suspend fun run() {
        service.closeSession()
    }
}
