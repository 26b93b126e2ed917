package app.update;

/**
 * UpdateChecker's companion object. It holds no members.
 */
public final class CallSignalType {
}
