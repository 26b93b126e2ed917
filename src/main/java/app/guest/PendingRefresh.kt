package app.guest

/** Closes the executor's session. */
internal class PendingRefresh(
    private val service: GroupExecutor,
) {
    suspend fun run() {
        // There is no try here, so a failure while closing propagates to whoever runs this.
        service.closeSession()
    }
}
