// Stand-in for u1.H_2, R8's name for androidx.compose.ui.text.TextRange's static -impl helpers on the packed
// range (start in the upper 32 bits, end in the lower): e is getMin, d is getMax.
package u1;

public final class H_2 {
    private H_2() {
    }

    public static int e(long range) {
        return Math.min((int) (range >> 32), (int) range);
    }

    public static int d(long range) {
        return Math.max((int) (range >> 32), (int) range);
    }
}
