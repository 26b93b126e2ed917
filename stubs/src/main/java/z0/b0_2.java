// Stand-in for z0.b0_2, androidx.compose.material3.ColorSchemeKt: a = LocalColorScheme (default: the
// baseline light scheme); c(scheme, token) = fromToken, the scheme's colour for a ColorSchemeKeyTokens
// ordinal (the ones the code names); d(composer, token) = the same on the current scheme.
package z0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class b0_2 {
    public static final C0.d1_2 a = new C0.d1_2(() -> new Z_2(0xFF6750A4L, 0xFFFFFFFFL, 0xFF21005DL, 0xFFFEF7FFL,
            0xFFFEF7FFL, 0xFF1D1B20L, 0xFFE7E0ECL, 0xFF49454FL, 0xFFB3261EL, 0xFF79747EL, 0xFFE6E0E9L));

    private b0_2() {
    }

    public static long c(Z_2 scheme, int token) {
        switch (token) {
            case 2: return scheme.w;
            case 10: return scheme.b;
            case 11: return scheme.d;
            case 18: return scheme.q;
            case 19: return scheme.s;
            case 24: return scheme.A;
            case 26: return scheme.a;
            case 35: return scheme.p;
            case 39: return scheme.G;
            default: throw new IllegalArgumentException("colour token " + token);
        }
    }

    public static long d(Composer composer, int token) {
        return c((Z_2) ((ComposerImpl) composer).consume(a), token);
    }
}
