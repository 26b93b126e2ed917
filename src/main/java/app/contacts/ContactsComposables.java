package app.contacts;

/**
 * Remembered composable lambdas used by the contacts UI.
 */
public abstract class ContactsComposables {

    public static final K0.b_2 primaryLambda = new K0.b_2(358133887, CallSignalType.primaryBody, false);

    public static final K0.b_2 secondaryLambda = new K0.b_2(-1897599936, CallSignalType.secondaryBody, false);

    public static final K0.b_2 topBarLambda = new K0.b_2(-778417218, CallSignalType.topBarBody, false);

    public static final K0.b_2 bottomBarLambda = new K0.b_2(1309158720, CallSignalType.bottomBarBody, false);

    /**
     * fabLambda takes its body from DesktopMediaBridge, unlike the four entries above, which all
     * use CallSignalType.
     */
    public static final K0.b_2 fabLambda = new K0.b_2(820823853, DesktopMediaBridge.fabBody, false);
}
