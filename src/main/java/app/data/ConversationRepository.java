package app.data;

import app.data.conversation.ContactDao;
import app.data.conversation.ConversationDao;

/**
 * The chat list's source: the conversations table together with the contacts they belong to.
 */
public final class ConversationRepository {
    public final ConversationDao conversationDao;
    public final ContactDao contactDao;

    public ConversationRepository(ConversationDao conversationDao, ContactDao contactDao) {
        this.conversationDao = conversationDao;
        this.contactDao = contactDao;
    }
}
