/*
 * Runs as a coroutine body that asks the group executor to hang up the current call.
 */
package app.desktop

import app.guest.GroupExecutor
import kotlinx.coroutines.CoroutineScope

internal class GroupCallHangupCommand(private val service: GroupExecutor) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        try {
            service.hangUp()
        } catch (e: Throwable) {
            // Any Throwable from hangUp is only logged with its message, so the caller never sees
            // the failure.
            logError("cmd-dispatch: group_call_hangup failed: " + e.message, "LatticeDesktopPair")
        }
    }
}
