package app.data.conversation;

import com.telvinex.app.data.local.entity.ConversationEntity;

import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.Continuation;

/**
 * Room DAO of the conversations table; ConversationDao_Impl is the generated implementation.
 */
public interface ConversationDao {
    Object runUpdate(Continuation<? super Unit> continuation);

    Object getByContactId(String contactId, Continuation<? super ConversationEntity> continuation);

    Object getById(String id, Continuation<? super ConversationEntity> continuation);

    Object updateLastMessage(String id, String preview, long lastMessageAt, Continuation<? super Unit> continuation);

    Object insertConversation(ConversationEntity conversation, Continuation<? super Unit> continuation);

    /** Stores the advanced sending chain key and counter of the conversation. */
    Object updateSendChainState(String id, byte[] chainKey, int counter, Continuation<? super Unit> continuation);

    /** Stores the advanced receiving chain key and counter of the conversation. */
    Object updateRecvChainState(String id, byte[] chainKey, int counter, Continuation<? super Unit> continuation);

    Object deleteByContactId(String contactId, Continuation<? super Unit> continuation);

    Flow<java.util.List<ConversationWithContact>> getAllWithMessages();

    Flow<java.util.List<ConversationWithContact>> searchWithMessages(String query);

    /** Deletes the conversations that have no message left. */
    Object pruneEmptyConversations(Continuation<? super Unit> continuation);
}
