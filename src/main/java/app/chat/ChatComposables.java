package app.chat;

/**
 * Remembered composable lambdas of the chat screens.
 */
public abstract class ChatComposables {
    public static final K0.b_2 dismissButtonLambda = new K0.b_2(-1514086741, ChatButtonLabel.markVerifiedLabel, false);
}
