/*
 * Runs showOnboardingFlow again with the captured state, the seven callbacks and the recovery
 * draft. It uses the composer it receives and the stored changed flags with the lowest bit set.
 */
package N5;

import app.identity.OnboardingScreens;
import app.model.SeedPhraseState;

/** Restart of OnboardingScreens.showOnboardingFlow. */
public final class f_2 implements j6.e_2 {
    public final SeedPhraseState M;
    public final j6.a_2 N;
    public final j6.c_2 O;
    public final j6.a_2 P;
    public final j6.a_2 Q;
    public final j6.a_2 R;
    public final j6.a_2 S;
    public final String T;
    public final j6.c_2 U;
    public final int V;

    public f_2(SeedPhraseState state, j6.a_2 onGenerateIdentity, j6.c_2 onRecoverIdentity, j6.a_2 onConfirmSeedPhrase,
            j6.a_2 onComplete, j6.a_2 onBack, j6.a_2 onRetry, String recoveryPhrase, j6.c_2 onRecoveryPhraseChange,
            int changed) {
        this.M = state;
        this.N = onGenerateIdentity;
        this.O = onRecoverIdentity;
        this.P = onConfirmSeedPhrase;
        this.Q = onComplete;
        this.R = onBack;
        this.S = onRetry;
        this.T = recoveryPhrase;
        this.U = onRecoveryPhraseChange;
        this.V = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // Arguments go back in the constructor's order: state, onGenerateIdentity,
        // onRecoverIdentity, onConfirmSeedPhrase, onComplete, onBack, onRetry, draft text,
        // onRecoveryPhraseChange. Several have the same type, so a reordering here would swap
        // callbacks without any compile error.
        OnboardingScreens.showOnboardingFlow(this.M, this.N, this.O, this.P, this.Q, this.R, this.S, this.T, this.U,
                (C0.m_2) obj, C0.d_2.U(this.V | 1));
        return kotlin.Unit.INSTANCE;
    }
}
