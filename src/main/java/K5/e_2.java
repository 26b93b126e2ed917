package K5;

import app.identity.OnboardingScreens;

/** Restart of OnboardingScreens.showWelcome (kind 2). */
public final class e_2 implements j6.e_2 {
    public final int M;
    public final int N;
    public final j6.a_2 O;
    public final j6.a_2 P;

    public e_2(int changed, int kind, j6.a_2 onGenerateIdentity, j6.a_2 onRecoverIdentity) {
        this.M = changed;
        this.N = kind;
        this.O = onGenerateIdentity;
        this.P = onRecoverIdentity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        OnboardingScreens.showWelcome(this.O, this.P, (C0.m_2) obj, C0.d_2.U(this.M | 1));
        return U5.A_2.a;
    }
}
