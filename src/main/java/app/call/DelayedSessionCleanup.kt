/*
 * Waits 1.5 seconds, then hangs up only if the session and call id are unchanged.
 */
package app.call

import kotlinx.coroutines.delay

internal suspend fun delayedSessionCleanup(owner: CallManager, sessionId: Long, callId: String) {
    delay(1500)
    if (owner.callGeneration.get() == sessionId && owner.activeCallId == callId) {
        owner.hangUp()
    }
}
