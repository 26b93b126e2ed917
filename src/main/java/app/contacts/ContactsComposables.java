package app.contacts;

/**
 * Remembered composable lambdas used by the contacts UI.
 */
public abstract class ContactsComposables {

    public static final K0.b_2 primaryLambda = new K0.b_2(358133887, ContactsComposableSwitch.FindByUsernameTitle, false);

    public static final K0.b_2 secondaryLambda = new K0.b_2(-1897599936, ContactsComposableSwitch.FindByUsernameBackIcon, false);

    public static final K0.b_2 topBarLambda = new K0.b_2(-778417218, ContactsComposableSwitch.UsernamePlaceholder, false);

    public static final K0.b_2 bottomBarLambda = new K0.b_2(1309158720, ContactsComposableSwitch.FieldIcon, false);

    /**
     * fabLambda takes its body from ContactButtonsSwitch, unlike the four entries above, which all
     * use ContactsComposableSwitch.
     */
    public static final K0.b_2 fabLambda = new K0.b_2(820823853, ContactButtonsSwitch.AddButtonContent, false);
}
