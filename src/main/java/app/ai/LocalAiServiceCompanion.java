package app.ai;

/**
 * LocalAiService's companion object. It holds no members.
 */
public final class LocalAiServiceCompanion {
}
