// Stand-in for m1.c0_2, androidx.compose.ui.platform.CompositionLocalsKt: n = LocalSoftwareKeyboardController,
// j = LocalHapticFeedback (defaults to a feedback that does nothing: the host has no vibrator).
package m1;

public final class c0_2 {
    public static final C0.d1_2 n = new C0.d1_2(d0_2::new);
    public static final C0.d1_2 j = new C0.d1_2(() -> new b1.a_2() {
    });

    private c0_2() {
    }
}
