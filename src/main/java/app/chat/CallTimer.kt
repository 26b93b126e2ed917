package app.chat

import app.call.CallState
import app.call.CallingState
import app.call.ConnectedState
import app.call.ConnectingState
import kotlinx.coroutines.delay

/** Counts seconds while the call is set up (waiting) or connected (duration); each count starts at 0. */
internal suspend fun runCallTimer(callState: CallState, waitingSeconds: C0.k0_2, callDuration: C0.k0_2) {
    val counter = when (callState) {
        is ConnectedState -> callDuration
        is CallingState, is ConnectingState -> waitingSeconds
        else -> return
    }
    counter.setValue(0)
    while (true) {
        delay(1000)
        counter.setValue(counter.e() + 1)
    }
}
