package app.chat

import kotlinx.coroutines.flow.update

class AttachmentUploader(
    private val owner: ChatViewModel,
    private val fileId: String,
) {
    suspend fun upload() {
        val entity = owner.messageRepository.database.getMessage(fileId) ?: return
        // Only statuses -1 and 0 continue. A missing message returns silently.
        if (entity.status != -1 && entity.status != 0) return
        // Chain index already assigned: let the delivery service retry the message.
        if (entity.chainIndex >= 0) {
            owner.deliveryService.retryMessage(fileId)
            return
        }
        // No chain index yet: drop the row and the stored media, then tell the user.
        runCatching { owner.messageRepository.database.deleteConversation(fileId) }
        owner.secureMediaStore.delete(fileId)
        owner._uiState.update {
            ConversationUiState.copy(it, null, null, false, false, null, null, "The upload didn't finish. Please attach the file again.", 255)
        }
    }
}
