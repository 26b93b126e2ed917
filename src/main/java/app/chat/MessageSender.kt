package app.chat

internal class MessageSender(
    private val viewModel: CallViewModel,
    private val conversationId: String,
    private val draft: String
) {
    /**
     * Looks up the conversation and passes its contact id and the trimmed
     * draft to the contact repository.
     */
    suspend operator fun invoke() {
        // An unknown conversation returns without sending or reporting an error.
        val conversation = viewModel.conversationRepository.loadConversation(conversationId) ?: return
        // The trimmed draft is passed on even when trimming leaves it empty.
        viewModel.contactRepository.executeInTransaction(conversation.contactId, draft.trim())
    }
}
