package app.chat

import app.guest.SignalActionDispatcher
import kotlinx.coroutines.flow.update

internal class ConversationLoader(
    private val viewModel: ChatViewModel,
    private val showNotification: Boolean
) {
    suspend operator fun invoke() {
        val conversation = viewModel.conversationRepository.loadConversation(viewModel.conversationId)
        // Without a conversation nothing is observed; only the error is shown.
        if (conversation == null) {
            viewModel.uiState.update {
                it.copy(error = "Conversation not found")
            }
            return
        }

        // Observes by the conversation's contact id, not the conversation id.
        viewModel.webRtcService.observeContact(
            contactId = conversation.contactId,
            timeoutListener = CallTimeoutHandle(3, viewModel),
            onAction = SignalActionDispatcher(3, viewModel),
            showNotification = showNotification,
            false
        )
    }
}
