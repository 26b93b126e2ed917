// Stand-in for m0.p0_2, androidx.compose.foundation.layout.WindowInsetsPaddingKt: a = windowInsetsPadding, held.
package m0;

public final class p0_2 {
    private p0_2() {
    }

    public static O0.q_2 a(O0.q_2 modifier, L_2 insets) {
        return stubs.compose.Held.on(modifier, "windowInsetsPadding", insets);
    }
}
