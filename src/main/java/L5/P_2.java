package L5;

import java.util.List;

/**
 * Slot content by kind: 4 the recovery button's label with the word count, 5 the phrase screen's
 * last stage, the button that confirms the words are written down.
 */
public final class P_2 implements j6.f_2 {
    public final int M;
    public final Object N;

    public P_2(int kind, Object captured) {
        this.M = kind;
        this.N = captured;
    }

    @Override
    public final Object c(Object scope, Object obj, Object obj2) {
        C0.q_2 composer = (C0.q_2) obj;
        ((Integer) obj2).getClass();
        if (this.M == 4) {
            z0.f2.b("Recover (" + ((List) this.N).size() + "/24 words)", null, 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else if (this.M == 5) {
            z0.z0_2.b((j6.a_2) this.N, androidx.compose.foundation.layout.c_2.d(O0.n_2.b, 1.0F), false,
                    r0.e_2.a(12), null, null, null, null, null, K0.g_2.b(-1172013526, new P_2(6, null), composer),
                    composer, 805306416, 508);
        } else {
            z0.f2.b("I've Written It Down", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 0, 0, 131070);
        }
        return kotlin.Unit.INSTANCE;
    }
}
