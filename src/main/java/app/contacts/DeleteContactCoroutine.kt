/*
 * Deletes a contact along with its conversation and that conversation's media files, then reports
 * the outcome through the shared UI state. A missing contact or any exception from the
 * repositories becomes a "Delete failed" error message.
 */
package app.contacts

internal class DeleteContactCoroutine(

    private val owner: ContactViewModel,
    private val contactId: String
) {
    suspend operator fun invoke() {
        val uiState = owner.uiState
        try {
            val entity = owner.contactRepository.fetchContactEntity(contactId)
            if (entity != null) {
                // Media files are removed by the id of the conversation returned here, and only
                // when one is returned.
                val conversation = owner.conversationRepository.deleteConversationById(contactId)
                if (conversation != null) {
                    owner.conversationRepository.deleteMediaFiles(conversation.id)
                }
                owner.contactRepository.dao.delete(entity)
                var value: ContactsOperationState
                do {
                    value = uiState.value
                } while (!uiState.compareAndSet(
                    value,
                    value.copy(
                        successMessage = "Contact deleted"
                    )
                ))
                // Returns here, so the not-found throw below is reached only when no entity was
                // fetched.
                return
            }
            throw IllegalStateException("Contact not found")
        } catch (e: Exception) {
            var value: ContactsOperationState
            do {
                value = uiState.value
            } while (!uiState.compareAndSet(
                value,
                value.copy(
                    error = "Delete failed: ${e.message}"
                )
            ))
        }
    }
}
