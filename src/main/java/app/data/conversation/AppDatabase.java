package app.data.conversation;

import com.telvinex.app.data.local.entity.MessageEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * The message DAO as LatticeDatabase.messageDao() hands it out; MessageDao is the generated
 * implementation.
 */
public interface AppDatabase {
    /** Deletes the message whose message_id is given (the name is the generated one). */
    Object deleteConversation(String messageId, Continuation<? super Unit> continuation);

    Object deleteOlderThan(long cutoff, Continuation<? super Unit> continuation);

    /** Deletes every message of the conversation. */
    Object softDeleteConversation(String conversationId, Continuation<? super Unit> continuation);

    Object getMessage(String messageId, Continuation<? super MessageEntity> continuation);

    Object getMessageIds(String conversationId, Continuation<? super List<String>> continuation);

    Object insertMessage(MessageEntity message, Continuation<? super Unit> continuation);

    /** The conversation's 200 newest messages, newest first, emitted again on every change. */
    Flow<List<MessageEntity>> observeConversation(String conversationId);

    /** Sets the status of the message whose message_id is given. */
    Object updateChainIndex(String messageId, int status, Continuation<? super Unit> continuation);

    /** Ids of the conversation's pending outgoing messages that come before chainIndex, in order. */
    Object getEarlierUnsent(String conversationId, int chainIndex, Continuation<? super List<String>> continuation);

    /** Pending outgoing messages written before the cutoff, by conversation and chain order. */
    Object getStaleUnsent(long cutoff, Continuation<? super List<MessageEntity>> continuation);

    /** Ids of the messages deleteOlderThan removes for the same cutoff. */
    Object expiredMessageIds(long cutoff, Continuation<? super List<String>> continuation);
}
