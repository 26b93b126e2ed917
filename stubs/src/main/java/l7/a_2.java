// Stand-in for org.bouncycastle.math.ec.rfc7748.X25519Field under its R8 name l7.a_2, with the
// renamed statics the X25519 ladder in the crypto code calls. Each hands on to the real field
// operation, except the 128-bit halves of decode/encode (g, j), which the real class keeps
// private and which are written here in its limb layout (26, 26, 25, 26, 25 bits).
package l7;

import org.bouncycastle.math.ec.rfc7748.X25519Field;

public final class a_2 {
    private static final int M25 = 0x01FFFFFF;
    private static final int M26 = 0x03FFFFFF;
    private static final int C_A24 = 121666;

    private a_2() {
    }

    public static void a(int[] x, int[] y, int[] z) {
        X25519Field.add(x, y, z);
    }

    public static void b(int[] x, int[] y, int[] zp, int[] zm) {
        X25519Field.apm(x, y, zp, zm);
    }

    public static void e(int xOff, int zOff, int[] x, int[] z) {
        X25519Field.copy(x, xOff, z, zOff);
    }

    public static void f(int swap, int[] a, int[] b) {
        X25519Field.cswap(swap, a, b);
    }

    public static void g(int off, int zOff, byte[] bs, int[] z) {
        int t0 = decode32(bs, off), t1 = decode32(bs, off + 4);
        int t2 = decode32(bs, off + 8), t3 = decode32(bs, off + 12);
        z[zOff] = t0 & M26;
        z[zOff + 1] = ((t1 << 6) | (t0 >>> 26)) & M26;
        z[zOff + 2] = ((t2 << 12) | (t1 >>> 20)) & M25;
        z[zOff + 3] = ((t3 << 19) | (t2 >>> 13)) & M26;
        z[zOff + 4] = t3 >>> 7;
    }

    public static void j(int xOff, int off, byte[] bs, int[] x) {
        int x0 = x[xOff], x1 = x[xOff + 1], x2 = x[xOff + 2], x3 = x[xOff + 3], x4 = x[xOff + 4];
        encode32(x0 | (x1 << 26), bs, off);
        encode32((x1 >>> 6) | (x2 << 20), bs, off + 4);
        encode32((x2 >>> 12) | (x3 << 13), bs, off + 8);
        encode32((x3 >>> 19) | (x4 << 7), bs, off + 12);
    }

    public static void m(int[] x, int[] z) {
        X25519Field.inv(x, z);
    }

    public static void o(int[] x, int[] z) {
        X25519Field.mul(x, C_A24, z);
    }

    public static void p(int[] x, int[] y, int[] z) {
        X25519Field.mul(x, y, z);
    }

    public static void q(int[] z) {
        X25519Field.normalize(z);
    }

    public static void t(int[] x, int[] z) {
        X25519Field.sqr(x, z);
    }

    public static void u(int[] x, int[] y, int[] z) {
        X25519Field.sub(x, y, z);
    }

    private static int decode32(byte[] bs, int off) {
        return (bs[off] & 0xFF) | (bs[off + 1] & 0xFF) << 8 | (bs[off + 2] & 0xFF) << 16 | bs[off + 3] << 24;
    }

    private static void encode32(int n, byte[] bs, int off) {
        bs[off] = (byte) n;
        bs[off + 1] = (byte) (n >>> 8);
        bs[off + 2] = (byte) (n >>> 16);
        bs[off + 3] = (byte) (n >>> 24);
    }
}
