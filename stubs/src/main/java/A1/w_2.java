// Stand-in for BouncyCastle's ML-KEM Poly and PolyVec (package-private in
// org.bouncycastle.pqc.crypto.mlkem), merged by R8 under the name A1.w_2 that the crypto code
// uses. new w_2(engine, 2) is a vector: b = k, d = its polynomials (w_2[]), e = the engine;
// new w_2(engine, 1) is a polynomial: b = compressed bytes, d = its 256 coefficients (short[]),
// e = the symmetric primitives. Arithmetic follows FIPS 203 (NTT with zeta = 17, Montgomery
// factor 2^16); coefficients are kept in 0..q-1.
package A1;

import o7.a_2;
import o7.c_2;

public final class w_2 {
    private static final int Q = a_2.Q;
    private static final short[] ZETAS = new short[128];

    static {
        for (int i = 0; i < 128; i++) {
            int brv = Integer.reverse(i) >>> 25;
            long z = 2285; // 2^16 mod q
            for (int e = 0; e < brv; e++) {
                z = z * 17 % Q;
            }
            ZETAS[i] = (short) z;
        }
    }

    public final int b;
    public final Object d;
    public final Object e;
    private final a_2 engine;

    public w_2(a_2 engine, int kind) {
        this.engine = engine;
        if (kind == 2) {
            b = engine.c;
            w_2[] polys = new w_2[b];
            for (int i = 0; i < b; i++) {
                polys[i] = new w_2(engine, 1);
            }
            d = polys;
            e = engine;
        } else {
            b = engine.b.g;
            d = new short[a_2.N];
            e = engine.m;
        }
    }

    private short[] coeffs() {
        return (short[]) d;
    }

    private static short fqmul(int a, int b) {
        return c_2.c(a * b);
    }

    private static short mod(int a) {
        return (short) Math.floorMod(a, Q);
    }

    /** Eta1 noise: CBD(PRF(seed, nonce)). */
    public final void e(byte[] seed, byte nonce) {
        byte[] buf = new byte[128];
        ((T4.r_2) e).prf(buf, seed, nonce);
        c_2.b(this, buf, 2);
    }

    /** Adds other's coefficients. */
    public final void a(w_2 other) {
        short[] r = coeffs(), o = other.coeffs();
        for (int i = 0; i < a_2.N; i++) {
            r[i] = mod(r[i] + o[i]);
        }
    }

    /** Reduces the coefficients mod q. */
    public final void n() {
        short[] r = coeffs();
        for (int i = 0; i < a_2.N; i++) {
            r[i] = mod(r[i]);
        }
    }

    /** Subtracts q from each coefficient that is at least q. */
    public final void d() {
        short[] r = coeffs();
        for (int i = 0; i < a_2.N; i++) {
            if (r[i] >= Q) {
                r[i] -= Q;
            }
        }
    }

    /** Inverse NTT, leaving the result multiplied by the Montgomery factor. */
    public final void l() {
        short[] r = coeffs();
        int k = 127;
        for (int len = 2; len <= 128; len <<= 1) {
            for (int start = 0; start < a_2.N; start += 2 * len) {
                int zeta = ZETAS[k--];
                for (int j = start; j < start + len; j++) {
                    int t = r[j];
                    r[j] = mod(t + r[j + len]);
                    r[j + len] = fqmul(zeta, r[j + len] - t);
                }
            }
        }
        for (int j = 0; j < a_2.N; j++) {
            r[j] = fqmul(r[j], 1441); // 2^32 / 128 mod q
        }
    }

    private void ntt() {
        short[] r = coeffs();
        int k = 1;
        for (int len = 128; len >= 2; len >>= 1) {
            for (int start = 0; start < a_2.N; start += 2 * len) {
                int zeta = ZETAS[k++];
                for (int j = start; j < start + len; j++) {
                    int t = fqmul(zeta, r[j + len]);
                    r[j + len] = mod(r[j] - t);
                    r[j] = mod(r[j] + t);
                }
            }
        }
    }

    /** NTT of every polynomial of the vector. */
    public final void m() {
        for (w_2 poly : (w_2[]) d) {
            poly.ntt();
        }
    }

    /** Packs the vector, 12 bits a coefficient. */
    public final byte[] p() {
        w_2[] polys = (w_2[]) d;
        byte[] out = new byte[polys.length * a_2.POLY_BYTES];
        for (int i = 0; i < polys.length; i++) {
            polys[i].d();
            short[] r = polys[i].coeffs();
            int off = i * a_2.POLY_BYTES;
            for (int j = 0; j < a_2.N / 2; j++) {
                int t0 = r[2 * j], t1 = r[2 * j + 1];
                out[off + 3 * j] = (byte) t0;
                out[off + 3 * j + 1] = (byte) ((t0 >> 8) | (t1 << 4));
                out[off + 3 * j + 2] = (byte) (t1 >> 4);
            }
        }
        return out;
    }

    /** out = sum of a[i] * b[i] in the NTT domain, times 2^-16. */
    public static void k(w_2 out, w_2 a, w_2 b, a_2 engine) {
        w_2[] av = (w_2[]) a.d, bv = (w_2[]) b.d;
        short[] r = out.coeffs();
        java.util.Arrays.fill(r, (short) 0);
        for (int v = 0; v < av.length; v++) {
            short[] x = av[v].coeffs(), y = bv[v].coeffs();
            for (int i = 0; i < a_2.N / 4; i++) {
                int zeta = ZETAS[64 + i];
                baseMul(r, x, y, 4 * i, zeta);
                baseMul(r, x, y, 4 * i + 2, -zeta);
            }
        }
    }

    private static void baseMul(short[] r, short[] a, short[] b, int i, int zeta) {
        int r0 = fqmul(fqmul(a[i + 1], b[i + 1]), zeta) + fqmul(a[i], b[i]);
        int r1 = fqmul(a[i], b[i + 1]) + fqmul(a[i + 1], b[i]);
        r[i] = mod(r[i] + r0);
        r[i + 1] = mod(r[i + 1] + r1);
    }
}
