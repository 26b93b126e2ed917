// Stand-in for org.bouncycastle.pqc.crypto.mlkem.MLKEMIndCpa (package-private in BouncyCastle) as
// o7.a_2.b gives it to the crypto code: a = engine, b = k, c = public key bytes and c(vec, key) =
// unpack a public key (returns the seed rho), d = vector bytes, e = ciphertext bytes,
// f = compressed vector bytes, g = compressed polynomial bytes, h = symmetric primitives,
// a(matrix, seed, transposed) = generate the matrix A (or its transpose) from the seed (FIPS 203).
package o7;

import A1.w_2;
import java.util.Arrays;
import org.bouncycastle.crypto.digests.SHAKEDigest;

public final class b_2 {
    public final a_2 a;
    public final int b;
    public final int c;
    public final int d;
    public final int e;
    public final int f;
    public final int g;
    public final T4.r_2 h;

    b_2(a_2 engine) {
        a = engine;
        b = engine.c;
        d = engine.c * a_2.POLY_BYTES;
        c = d + 32;
        f = engine.f;
        g = engine.polyCompressedBytes;
        e = f + g;
        h = engine.m;
    }

    public final byte[] c(w_2 vec, byte[] publicKey) {
        w_2[] polys = (w_2[]) vec.d;
        for (int i = 0; i < b; i++) {
            short[] coeffs = (short[]) polys[i].d;
            int off = i * a_2.POLY_BYTES;
            for (int j = 0; j < a_2.N / 2; j++) {
                int b0 = publicKey[off + 3 * j] & 0xFF, b1 = publicKey[off + 3 * j + 1] & 0xFF;
                int b2 = publicKey[off + 3 * j + 2] & 0xFF;
                coeffs[2 * j] = (short) ((b0 | (b1 << 8)) & 0xFFF);
                coeffs[2 * j + 1] = (short) (((b1 >> 4) | (b2 << 4)) & 0xFFF);
            }
        }
        return Arrays.copyOfRange(publicKey, d, d + 32);
    }

    public final void a(w_2[] matrix, byte[] seed, boolean transposed) {
        for (int i = 0; i < b; i++) {
            w_2[] row = (w_2[]) matrix[i].d;
            for (int j = 0; j < b; j++) {
                SHAKEDigest xof = new SHAKEDigest(128);
                byte[] extSeed = Arrays.copyOf(seed, 34);
                extSeed[32] = (byte) (transposed ? i : j);
                extSeed[33] = (byte) (transposed ? j : i);
                xof.update(extSeed, 0, 34);
                short[] coeffs = (short[]) row[j].d;
                byte[] buf = new byte[3];
                int ctr = 0;
                while (ctr < a_2.N) {
                    xof.doOutput(buf, 0, 3);
                    int val0 = ((buf[0] & 0xFF) | ((buf[1] & 0xFF) << 8)) & 0xFFF;
                    int val1 = (((buf[1] & 0xFF) >> 4) | ((buf[2] & 0xFF) << 4)) & 0xFFF;
                    if (val0 < a_2.Q) {
                        coeffs[ctr++] = (short) val0;
                    }
                    if (ctr < a_2.N && val1 < a_2.Q) {
                        coeffs[ctr++] = (short) val1;
                    }
                }
            }
        }
    }
}
