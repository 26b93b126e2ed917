/*
 * Ends the GroupExecutor session when run, and does nothing else.
 */
package app.guest

class StartupJob(
    private val groupExecutor: GroupExecutor
) {
    suspend fun run() {
        groupExecutor.closeSession()
    }
}
