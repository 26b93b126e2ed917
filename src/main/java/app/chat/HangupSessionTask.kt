package app.chat

import app.guest.GroupExecutor

internal class HangupSessionTask(
    private val session: GroupExecutor
) {
    /**
     * Hang up the session, ignoring any failure.
     */
    suspend operator fun invoke() {
        // Catches Throwable, so no failure from hangUp reaches the caller.
        try {
            session.hangUp()
        } catch (e: Throwable) {
            // ignored
        }
    }
}
