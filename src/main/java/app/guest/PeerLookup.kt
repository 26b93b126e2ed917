package app.guest

/** Asks the executor to prefer Opus for [peerId]. */
internal class PeerLookup(
    private val service: GroupExecutor,
    private val peerId: String,
) {
    suspend fun run() {
        // Any failure from the executor propagates to the caller because nothing catches it here.
        service.preferOpus(peerId)
    }
}
