package app.chat

import app.guest.GroupExecutor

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
}
