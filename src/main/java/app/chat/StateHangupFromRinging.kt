package app.chat

import app.guest.FailedState
import app.guest.GroupCallSession
import app.guest.SessionState
import kotlinx.coroutines.flow.first

/** Waits until a hung-up group session has reached an end state. */
internal class StateHangupFromRinging(private val session: GroupCallSession) {
    suspend fun run() {
        session.liveState.first { it is FailedState || it == SessionState.ClosedState }
    }
}
