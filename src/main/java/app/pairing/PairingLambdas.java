/*
 * Ten static b_2 values, each built from a fixed int, one singleton lambda and false. Going by the
 * code: cancelKey wraps the "Revoke" text (index 2), confirmSasKey the "Cancel" text (index 3),
 * desktopNameKey a back icon (index 2) and backNavigationKey the desktop-name hint (index 3).
 */
package app.pairing;

import K0.b_2;

// Cached composable lambdas for the pairing screens
public abstract class PairingLambdas {

    public static final b_2 backScreenKey = new b_2(-1130997253, PairingScreenLambda.backScreen, false);

    public static final b_2 pairNewDesktopKey = new b_2(-151285792, PairingButtonLambda.pairNewDesktopButton, false);

    public static final b_2 cancelKey = new b_2(1754130912, PairingButtonLambda.revokeTextButton, false);

    public static final b_2 confirmSasKey = new b_2(899591454, PairingButtonLambda.cancelTextButton, false);

    public static final b_2 revokeDialogKey = new b_2(598833337, PairingScreenLambda.revokeDialog, false);

    public static final b_2 desktopNameKey = new b_2(-870486613, PairingScreenLambda.backScreenAlt, false);

    public static final b_2 backNavigationKey = new b_2(567550842, PairingScreenLambda.desktopNameDialog, false);

    public static final b_2 confirmButtonKey = new b_2(498129104, PairingButtonLambda.confirmSasButton, false);

    public static final b_2 cancelTextKey = new b_2(1741838813, PairingButtonLambda.cancelSasButton, false);

    /**
     * Wraps index 0 of PairingButtonLambda, the "Back" label.
     */
    public static final b_2 defaultBackKey = new b_2(-1704448289, PairingButtonLambda.backButton, false);
}
