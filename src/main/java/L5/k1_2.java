package L5;

/** The onboarding flow's transition (kind 6): the next screen fades in as the last fades out. */
public final class k1_2 implements j6.c_2 {
    public final int M;

    public k1_2(int kind) {
        this.M = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        return Z3.E_2.c(g0.G_2.a(h0.e_2.p(300, 0, null, 6), 2), g0.G_2.b(h0.e_2.p(300, 0, null, 6), 2));
    }
}
