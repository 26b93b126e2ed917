/*
 * Loads the conversation for the view model's conversation id and, when one exists, starts
 * observing its contact through the WebRTC service. A missing conversation instead writes a
 * "Conversation not found" error into the UI state. The passed scope is not used.
 */
package app.chat

import app.guest.SignalActionDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class ConversationLoader(
    private val viewModel: ChatViewModel,
    private val showNotification: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val conversation = viewModel.conversationRepository.loadConversation(viewModel.conversationId)
        // Returning here means observeContact is never called for a missing conversation.
        if (conversation == null) {
            viewModel._uiState.update {
                ConversationUiState.copy(it, null, null, false, false, null, null, "Conversation not found", 255)
            }
            return
        }

        // Both handlers receive the view model, and showNotification is passed through from the
        // constructor.
        viewModel.webRtcService.observeContact(
            contactId = conversation.contactId,
            timeoutListener = CallTimeoutHandle(3, viewModel),
            onAction = SignalActionDispatcher(3, viewModel),
            showNotification = showNotification,
            false
        )
    }
}
