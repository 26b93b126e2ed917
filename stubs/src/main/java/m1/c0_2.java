// Stand-in for m1.c0_2, androidx.compose.ui.platform.CompositionLocalsKt: n = LocalSoftwareKeyboardController,
// j = LocalHapticFeedback (no default feedback object here: a host or test provides one).
package m1;

public final class c0_2 {
    public static final C0.d1_2 n = new C0.d1_2(d0_2::new);
    public static final C0.d1_2 j = new C0.d1_2(() -> null);

    private c0_2() {
    }
}
