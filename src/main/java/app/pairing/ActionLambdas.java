/*
 * Defines four static b_2 values, each built from a fixed int, one shared PairingScreenLambda or
 * PairingButtonLambda singleton, and false, wrapping the back-icon, download, install-update and
 * retry lambdas.
 */
package app.pairing;

import K0.b_2;

// Cached composable lambdas for the update section
public abstract class ActionLambdas {

    public static final b_2 backIconKey = new b_2(-821438719, PairingScreenLambda.backIcon, false);

    public static final b_2 downloadKey = new b_2(-563727302, PairingButtonLambda.downloadButton, false);

    public static final b_2 installUpdateKey = new b_2(-1409197737, PairingButtonLambda.installUpdateButton, false);

    public static final b_2 retryKey = new b_2(-259365450, PairingButtonLambda.retryButton, false);
}
