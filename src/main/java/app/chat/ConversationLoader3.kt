/*
 * Observes messages for the owner's conversation, routes them through FingerprintSelector, then
 * unwraps the entity list and forwards it to ContactKeyUpdater case 1.
 */
package app.chat

class ConversationLoader3(
    private val owner: ChatViewModel,
) {
    suspend fun load() {
        val messages = owner.messageRepository.database.observeMessages(owner.conversationId)
        y6.g_2(ConversationFlow(messages, 0), FingerprintSelector(0))
            .collect(MessageFlowMapper(ContactKeyUpdater(owner, 1), 1))
    }
}
