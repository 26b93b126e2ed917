/*
 * Runs showSeedPhraseConfirmation again with the captured word list and its two callbacks. It uses
 * the composer passed in and the stored changed flags with the lowest bit set.
 */
package M5;

import app.identity.OnboardingScreens;

import java.util.List;

/** Restart of OnboardingScreens.showSeedPhraseConfirmation (kind 1). */
public final class B_2 implements j6.e_2 {
    public final List M;
    public final j6.a_2 N;
    public final j6.a_2 O;
    public final int P;
    public final int Q;

    public B_2(List words, j6.a_2 onConfirm, j6.a_2 onBack, int changed, int kind) {
        this.M = words;
        this.N = onConfirm;
        this.O = onBack;
        this.P = changed;
        this.Q = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // Only the changed value P is passed on; Q, the kind, plays no part in the call.
        OnboardingScreens.showSeedPhraseConfirmation(this.M, this.N, this.O, (C0.m_2) obj, C0.d_2.U(this.P | 1));
        return kotlin.Unit.INSTANCE;
    }
}
