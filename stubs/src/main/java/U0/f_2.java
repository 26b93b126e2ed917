// Stand-in for U0.f_2, R8's name for androidx.compose.ui.geometry.Size's static -impl helpers on the packed
// size (width's float bits in the upper 32 bits, height's in the lower): d getWidth, b getHeight.
package U0;

public final class f_2 {
    private f_2() {
    }

    public static float d(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    public static float b(long size) {
        return Float.intBitsToFloat((int) size);
    }
}
