// Stand-in for z0.B_2, androidx.compose.material3.ButtonDefaults (merged defaults): a/b = buttonColors
// (container, content), d = the chip colours of a scheme, a (field) = ContentPadding.
package z0;

import androidx.compose.runtime.Composer;

public final class B_2 {
    public static final m0.a0_2 a = new m0.a0_2(24f, 8f, 24f, 8f);

    private B_2() {
    }

    public static A_2 a(long containerColor, long contentColor, Composer composer, int changed) {
        return new A_2(containerColor, contentColor);
    }

    public static A_2 b(long containerColor, long contentColor, Composer composer) {
        return new A_2(containerColor, contentColor);
    }

    public static A_2 d(Z_2 scheme) {
        return new A_2(scheme.n, scheme.q);
    }
}
