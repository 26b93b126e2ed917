// Stand-in for Y3.F6_2, R8's name for androidx.compose.ui.geometry.OffsetKt: a(x, y) is Offset(x, y),
// packed as Compose packs two floats (x's bits upper, y's lower).
package Y3;

public final class F6_2 {
    private F6_2() {
    }

    public static long a(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
