// Stand-in for the ML-KEM CBD and Reduce statics of BouncyCastle (package-private there) under
// the R8 name o7.c_2: b(poly, buf, 2) = centred binomial sampling with eta 2, c(a) = Montgomery reduction
// (a * 2^-16 mod q). Values are kept in 0..q-1.
package o7;

import A1.w_2;

public final class c_2 {
    private static final int Q = a_2.Q;
    private static final int R_INV = 169; // 2^-16 mod q

    private c_2() {
    }

    public static void b(w_2 poly, byte[] buf, int eta) {
        short[] r = (short[]) poly.d;
        for (int i = 0; i < a_2.N / 8; i++) {
            int t = (buf[4 * i] & 0xFF) | (buf[4 * i + 1] & 0xFF) << 8 | (buf[4 * i + 2] & 0xFF) << 16
                    | (buf[4 * i + 3] & 0xFF) << 24;
            int d = (t & 0x55555555) + ((t >>> 1) & 0x55555555);
            for (int j = 0; j < 8; j++) {
                int x = (d >>> (4 * j)) & 3, y = (d >>> (4 * j + 2)) & 3;
                r[8 * i + j] = mod(x - y);
            }
        }
    }

    public static short c(int a) {
        return (short) ((Math.floorMod(a, Q) * R_INV) % Q);
    }

    static short mod(int a) {
        return (short) Math.floorMod(a, Q);
    }
}
