package app.chat

import app.guest.FailedState
import app.guest.GroupExecutor
import app.guest.SessionState

/** The session's state as the chat list's call card follows it. */
internal val GroupExecutor.presenceFlow get() = liveState

internal class CallStarter(private val session: GroupExecutor, private val callHolder: ChatListViewModel) {
    /**
     * Null presence values are passed on too; nothing is filtered before the handler.
     */
    suspend fun run() {
        // Hands every presence payload to the call-signal handler; this
        // never returns on its own and ends only when the scope is cancelled.
        session.presenceFlow
            .collect { handleCallSignalPayload(callHolder, it) }
    }

    /**
     * Once this session has failed or closed, the chat list stops showing it as the current group
     * call (a newer session already shown there is left alone).
     */
    private fun handleCallSignalPayload(holder: ChatListViewModel, state: SessionState?) {
        if (state is FailedState || state is SessionState.ClosedState) {
            holder.mutablePendingAction.k(session, null)
        }
    }
}
