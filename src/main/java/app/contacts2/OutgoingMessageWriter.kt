package app.contacts2

import com.telvinex.app.crypto.RatchetOutput
import com.telvinex.app.data.local.entity.ConversationEntity
import com.telvinex.app.data.local.entity.MessageEntity

/**
 * Stores a sent message (replacing an earlier one when [start] is set), advances the send chain
 * and updates the conversation preview.
 */
internal class OutgoingMessageWriter(
    private val start: String?,
    private val sessionManager: MessageSessionManager,
    private val currentLocation: MessageEntity,
    private val kilometers: String,
    private val output: RatchetOutput,
    private val conversation: ConversationEntity,
    private val previewText: String,
) : suspend () -> Unit {

    override suspend fun invoke() {
        val database = sessionManager.database
        // The earlier row is deleted before the insert so that the old and the replacement rows
        // never exist together.
        if (start != null) {
            database.messageDao().deleteConversation(start)
        }
        database.messageDao().insertMessage(currentLocation)
        // The counter comes from the conversation snapshot given at construction. For example,
        // sendCounter 41 is stored as 42.
        database.conversationDao().updateSendChain(output.nextChainKey, conversation.sendCounter + 1, kilometers)
        database.conversationDao().updateLastMessage(kilometers, previewText, currentLocation.timestamp)
    }
}
