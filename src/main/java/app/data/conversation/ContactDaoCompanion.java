package app.data.conversation;

/**
 * Companion object of the generated ContactDao implementation; it holds no members.
 */
public final class ContactDaoCompanion {
}
