package app.actions;

import composable.AlignmentValue;

/**
 * Shared wrappers over the button-label and body-text singletons, each with a fixed integer key
 * and false. ContactsScreenContent passes secureIntroLambda and addContactTextLambda to its
 * dialogs.
 */
public abstract class ContactsComposables {

    public static final AlignmentValue okButtonLambda =
            new AlignmentValue(618970523, DialogButtonLabel.okLabel, false);
    public static final AlignmentValue errorTextLambda =
            new AlignmentValue(-346496268, DialogBodyText.errorText, false);
    public static final AlignmentValue startChatButtonLambda =
            new AlignmentValue(-167027367, DialogButtonLabel.startChatLabel, false);
    public static final AlignmentValue cancelButtonLambda =
            new AlignmentValue(-1130247273, DialogButtonLabel.cancelLabel, false);
    public static final AlignmentValue secureIntroLambda =
            new AlignmentValue(533379537, DialogBodyText.secureIntroText, false);
    public static final AlignmentValue addContactButtonLambda =
            new AlignmentValue(1856376036, DialogButtonLabel.addContactLabel, false);
    public static final AlignmentValue cancelButtonFallbackLambda =
            new AlignmentValue(25671330, DialogButtonLabel.cancelFallbackLabel, false);
    public static final AlignmentValue addContactTextLambda =
            new AlignmentValue(-843226499, DialogBodyText.addContactText, false);
}
