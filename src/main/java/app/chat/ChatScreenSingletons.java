package app.chat;

/**
 * Remembered composable lambdas of the chat screen.
 */
public abstract class ChatScreenSingletons {
    /** Title of the safety-number dialog. */
    public static final K0.b_2 dialogTitle = new K0.b_2(-1430146571, ChatButtonContent.safetyNumberText, false);
}
