package app.guest

/** Hosts the guest call for a freshly generated link until the call ends. */
class GuestHostRunner(
    private val manager: GuestCallManager,
    private val token: String,
    private val url: String,
) {
    suspend fun run() {
        manager.startGuestCall(token, url)
        manager.job?.join()
    }
}
