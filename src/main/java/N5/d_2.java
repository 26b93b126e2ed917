/*
 * Runs showGeneratingIdentity again, which takes nothing beyond the composer and the flags. The
 * flags are the stored changed value with its lowest bit set.
 */
package N5;

import app.identity.OnboardingScreens;

/** Restart of OnboardingScreens.showGeneratingIdentity (kind 0). */
public final class d_2 implements j6.e_2 {
    public final int M;
    public final int N;

    public d_2(int changed, int kind) {
        this.M = changed;
        this.N = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The second argument must be a non-null Integer; it is checked and then ignored.
        OnboardingScreens.showGeneratingIdentity((C0.m_2) obj, C0.d_2.U(this.M | 1));
        return kotlin.Unit.INSTANCE;
    }
}
