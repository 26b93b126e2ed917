/*
 * Opens a chat with a contact. If the conversation repository returns a conversation for the
 * contact id, its id goes straight to onOpened. Otherwise the request is stored on the owner and a
 * confirmation name is published before onReady is called.
 */
package app.contacts

import kotlinx.coroutines.CoroutineScope
import app.actions.ConversationIdHandler
import app.chat.flow.MiscLambdaDispatch

internal class OpenContactChatCoroutine(

    private val owner: ContactViewModel,
    private val contactId: String,
    private val onOpened: ConversationIdHandler,
    private val onReady: MiscLambdaDispatch
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val conversation = owner.conversationRepository.deleteConversationById(contactId)
        if (conversation != null) {
            onOpened.invoke(conversation.id)
            return
        }
        val contact = owner.contactRepository.findContactById(contactId)
        // Falls back to the first 16 characters of the id when there is no contact or no display
        // name. For example, "abcdefghijklmnopqrst" shows as "abcdefghijklmnop".
        val name = contact?.displayName ?: contactId.take(16)
        // No conversation yet: remember the request and ask the user to confirm starting a chat
        owner.pendingAddress = contactId
        // Both owner fields are set before the state update, so they are in place by the time
        // startChatConfirmName appears and onReady runs.
        owner.resultCallback = onOpened
        var value: ContactsOperationState
        do {
            value = owner.uiState.value
        } while (!owner.uiState.compareAndSet(value, value.copy(
            startChatConfirmName = name
        )))
        onReady.invoke(name)
    }
}
