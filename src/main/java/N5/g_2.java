/*
 * Runs one of two error screens again; both take a message and a retry callback, and the kind
 * chooses which.
 */
package N5;

import app.identity.OnboardingScreens;

/** Restart of OnboardingScreens.showRecoveryFailed (kind 0) or PairingScreens.showPairingError (kind 1). */
public final class g_2 implements j6.e_2 {
    public final String M;
    public final j6.a_2 N;
    public final int O;
    public final int P;

    public g_2(String message, j6.a_2 onRetry, int changed, int kind) {
        this.M = message;
        this.N = onRetry;
        this.O = changed;
        this.P = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // Kind 0 picks the onboarding recovery failure. Every other kind goes to the pairing error
        // screen, so a wrong kind never fails; it only shows the other screen.
        if (this.P == 0) {
            OnboardingScreens.showRecoveryFailed(this.M, this.N, (C0.m_2) obj, C0.d_2.U(this.O | 1));
        } else {
            app.identity.PairingScreens.showPairingError(this.M, this.N, (C0.m_2) obj, C0.d_2.U(this.O | 1));
        }
        return kotlin.Unit.INSTANCE;
    }
}
