// Stand-in for V0.G_2, R8's merge of androidx.compose.ui.graphics.ColorKt and RectangleShapeKt:
// d(argb) is Color(argb), l(fg, bg) is compositeOver, a is RectangleShape.
package V0;

public final class G_2 {
    public static final G3.g_2 a = new G3.g_2() {
        @Override
        public String toString() {
            return "RectangleShape";
        }
    };

    private G_2() {
    }

    public static long d(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    /**
     * Unlike Compose, which converts the foreground into the background's colour space, this reads
     * both colours as packed sRGB and never converts either.
     */
    public static long l(long foreground, long background) {
        long fg = foreground >>> 32;
        long bg = background >>> 32;
        float fa = (fg >>> 24) / 255f;
        float ba = (bg >>> 24) / 255f;
        float outA = fa + ba * (1 - fa);
        long out = 0;
        for (int shift = 0; shift <= 16; shift += 8) {
            float f = ((fg >>> shift) & 0xFF) / 255f;
            float b = ((bg >>> shift) & 0xFF) / 255f;
            float c = outA == 0 ? 0 : (f * fa + b * ba * (1 - fa)) / outA;
            out |= ((long) Math.round(c * 255)) << shift;
        }
        return d(((long) Math.round(outA * 255) << 24) | out);
    }
}
