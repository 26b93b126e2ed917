package app.guest

import android.util.Log

/**
 * Tear down a [GroupCallSession], logging instead of propagating any
 * failure.
 */
internal suspend fun GroupCallSession.hangup() {
    // runCatching also catches CancellationException, so cancellation is logged here rather than
    // rethrown.
    runCatching {
        closeSession()
    }.onFailure { e: Throwable ->
        Log.w("LatticeGroupHold", "hangup during teardown threw: ${e.message}")
    }
}
