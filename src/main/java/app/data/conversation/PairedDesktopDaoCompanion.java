package app.data.conversation;

/**
 * Companion object of the generated PairedDesktopDao implementation; it holds no members.
 */
public final class PairedDesktopDaoCompanion {
}
