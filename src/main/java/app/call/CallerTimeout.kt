package app.call

import android.util.Log
import kotlinx.coroutines.delay

/**
 * Caller-side 45s "no answer" timeout. After the wait, if [key] is still the
 * active call and the call is still ringing or idle, the call is hung up and
 * Failed("No answer") is published.
 */
internal suspend fun callerTimeout(owner: CallManager, key: String) {
    delay(45_000L)
    // The activeCallId check makes this a no-op if the call ended or was replaced during the 45s
    // wait.
    if (owner.activeCallId == key &&
        (owner.callState.value is CallState.Ringing ||
         owner.callState.value is CallState.Idle)
    ) {
        Log.w("LatticeWebRtc", "caller timeout — no answer after 45s")
        owner.hangUp()
        owner.callState.value = CallState.Failed("No answer")
    }
}
