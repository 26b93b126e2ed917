/*
 * Calls repo.i(0) only when hasState is true and state.items is non-empty.
 */
package app.chat

import n0.w_2

suspend fun flushQueueContinuation(hasState: Boolean, state: ConversationUiState, repo: w_2) {
    if (hasState && state.items.isNotEmpty()) {
        repo.i(0)
    }
}
