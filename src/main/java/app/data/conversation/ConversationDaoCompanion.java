package app.data.conversation;

/**
 * Companion object of the generated ConversationDao implementation; it holds no members.
 */
public final class ConversationDaoCompanion {
}
