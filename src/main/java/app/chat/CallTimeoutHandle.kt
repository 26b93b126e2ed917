package app.chat

import kotlinx.coroutines.flow.update

/**
 * The chat's call error listener (kind 3, handed to WebRtcCallManager.observeContact by
 * ConversationLoader): a call that can't be placed or times out shows its message as the
 * conversation's error.
 */
internal class CallTimeoutHandle(private val kind: Int, private val owner: Any?) : (String) -> Unit {
    override fun invoke(message: String) {
        (owner as ChatViewModel)._uiState.update {
            ConversationUiState.copy(it, null, null, false, false, null, null, message, 255)
        }
    }
}
