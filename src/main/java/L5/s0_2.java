/*
 * Calls showRecoverIdentity again with the four arguments captured at construction. It passes the
 * composer it is given and the stored changed flags with the lowest bit set.
 */
package L5;

import app.identity.OnboardingScreens;

/** Restart of OnboardingScreens.showRecoverIdentity (kind 2). */
public final class s0_2 implements j6.e_2 {
    public final j6.c_2 M;
    public final j6.a_2 N;
    public final String O;
    public final j6.c_2 P;
    public final int Q;
    public final int R;

    public s0_2(j6.c_2 onRecoverIdentity, j6.a_2 onBack, String recoveryPhrase, j6.c_2 onRecoveryPhraseChange,
            int changed, int kind) {
        this.M = onRecoverIdentity;
        this.N = onBack;
        this.O = recoveryPhrase;
        this.P = onRecoveryPhraseChange;
        this.Q = changed;
        this.R = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The Integer argument is only cast and dereferenced, so a null or non-Integer second
        // argument throws before this call. The screen receives the captured values in the
        // constructor's order.
        OnboardingScreens.showRecoverIdentity(this.M, this.N, this.O, this.P, (C0.m_2) obj, C0.d_2.U(this.Q | 1));
        return kotlin.Unit.INSTANCE;
    }
}
