package app.actions;

/**
 * Remembered composable lambdas of the chat list screen.
 */
public abstract class CallScreenComposables {
    /** Title of the dialog that shows the view model's messages for the user. */
    public static final K0.b_2 dialogTitle = new K0.b_2(-1205417533, new MessageTextContent("Notice", 0), false);
}
