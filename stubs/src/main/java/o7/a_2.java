// Stand-in for org.bouncycastle.pqc.crypto.mlkem.MLKEMEngine under its R8 name o7.a_2, with the
// fields the crypto code reads (sizes as FIPS 203 gives them for rank k): a = random source,
// b = the IND-CPA part (o7.b_2), c = k, f = compressed vector bytes, h = public key bytes,
// i = IND-CPA secret key bytes, l = shared secret bytes, m = symmetric primitives (T4.r_2).
// BouncyCastle keeps the engine and its parts package-private, so they are written here.
package o7;

import java.security.SecureRandom;

public final class a_2 {
    public static final int N = 256;
    public static final int Q = 3329;
    public static final int POLY_BYTES = 384;

    public SecureRandom a;
    public final b_2 b;
    public final int c;
    public final int f;
    public final int h;
    public final int i;
    public final int l = 32;
    public final T4.r_2 m = new T4.r_2();
    final int polyCompressedBytes;

    public a_2(int k) {
        c = k;
        polyCompressedBytes = k == 4 ? 160 : 128;
        f = k == 4 ? k * 352 : k * 320;
        i = k * POLY_BYTES;
        h = i + 32;
        b = new b_2(this);
    }
}
