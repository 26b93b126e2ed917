// Stand-in for V0.r_2, R8's name for androidx.compose.ui.graphics.Color (value class, statics hoisted).
// A colour is packed as Compose packs sRGB colours: the ARGB int in the upper 32 bits.
// b Black, c White, d Red (hang-up/decline), f Transparent, g Unspecified; b(color, alpha) is copy(alpha).
package V0;

public final class r_2 {
    public static final long b = G_2.d(0xFF000000L);
    public static final long c = G_2.d(0xFFFFFFFFL);
    public static final long d = G_2.d(0xFFFF0000L);
    public static final long f = G_2.d(0x00000000L);
    public static final long g = 0x10L;

    /** The boxed colour. */
    public final long a;

    public r_2(long a) {
        this.a = a;
    }

    public static long b(long color, float alpha) {
        long argb = color >>> 32;
        long a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return G_2.d((a << 24) | (argb & 0xFFFFFFL));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof r_2 && ((r_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
