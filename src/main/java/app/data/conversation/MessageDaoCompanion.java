package app.data.conversation;

/**
 * Companion object of the generated MessageDao implementation; it holds no members.
 */
public final class MessageDaoCompanion {
}
