/*
 * Holds eight shared instances. Each is built once from a fixed integer, one of the
 * DialogButtonLabel or DialogBodyText singletons, and false.
 */
package app.actions;

public abstract class ContactsComposables {

    public static final K0.b_2 okButtonLambda =
            new K0.b_2(618970523, DialogButtonLabel.okLabel, false);
    public static final K0.b_2 errorTextLambda =
            new K0.b_2(-346496268, DialogBodyText.errorText, false);
    public static final K0.b_2 startChatButtonLambda =
            new K0.b_2(-167027367, DialogButtonLabel.startChatLabel, false);
    public static final K0.b_2 cancelButtonLambda =
            new K0.b_2(-1130247273, DialogButtonLabel.cancelLabel, false);
    /**
     * ContactsScreenContent passes this one and addContactTextLambda straight into its z0_2.a
     * calls.
     */
    public static final K0.b_2 secureIntroLambda =
            new K0.b_2(533379537, DialogBodyText.secureIntroText, false);
    public static final K0.b_2 addContactButtonLambda =
            new K0.b_2(1856376036, DialogButtonLabel.addContactLabel, false);
    /**
     * Cancel appears twice: cancelButtonLambda wraps label variant 2 and this one wraps variant 4,
     * and both show the same word.
     */
    public static final K0.b_2 cancelButtonFallbackLambda =
            new K0.b_2(25671330, DialogButtonLabel.cancelFallbackLabel, false);
    public static final K0.b_2 addContactTextLambda =
            new K0.b_2(-843226499, DialogBodyText.addContactText, false);
}
