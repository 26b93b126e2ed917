/*
 * Runs showNumberedStep again with the captured index and word, on the composer it receives.
 */
package N5;

import app.identity.OnboardingScreens;

/** Restart of OnboardingScreens.showNumberedStep. */
public final class e_2 implements j6.e_2 {
    public final String M;
    public final int N;
    public final int O;

    public e_2(String word, int index, int changed) {
        this.M = word;
        this.N = index;
        this.O = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The constructor takes the word before the index, but the screen takes the index first,
        // so the order is swapped here.
        OnboardingScreens.showNumberedStep(this.N, this.M, (C0.m_2) obj, C0.d_2.U(this.O | 1));
        return kotlin.Unit.INSTANCE;
    }
}
