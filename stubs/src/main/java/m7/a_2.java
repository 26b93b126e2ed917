// Stand-in for org.bouncycastle.math.ec.rfc8032.Ed25519 under its R8 name m7.a_2: a(privateKey)
// gives the public point in affine coordinates as X25519Field limbs, N = x (limbs 0..9) followed
// by y (limbs 10..19). The public key comes from the real Ed25519; x is recovered from y and the
// sign bit of the encoding with the real field operations.
package m7;

import org.bouncycastle.math.ec.rfc7748.X25519Field;
import org.bouncycastle.math.ec.rfc8032.Ed25519;

public final class a_2 {
    public final Object N;

    private a_2(int[] coords) {
        N = coords;
    }

    public static a_2 a(byte[] privateKey) {
        byte[] pk = new byte[Ed25519.PUBLIC_KEY_SIZE];
        Ed25519.generatePublicKey(privateKey, 0, pk, 0);
        int sign = (pk[31] & 0xFF) >>> 7;
        int[] y = X25519Field.create();
        X25519Field.decode(pk, 0, y);
        // x^2 = (y^2 - 1) / (d y^2 + 1), d = -121665/121666
        int[] d = X25519Field.create();
        d[0] = 121666;
        X25519Field.inv(d, d);
        X25519Field.mul(d, 121665, d);
        X25519Field.negate(d, d);
        int[] y2 = X25519Field.create();
        X25519Field.sqr(y, y2);
        int[] u = X25519Field.create();
        X25519Field.copy(y2, 0, u, 0);
        X25519Field.subOne(u);
        int[] v = X25519Field.create();
        X25519Field.mul(d, y2, v);
        X25519Field.addOne(v);
        int[] x = X25519Field.create();
        X25519Field.sqrtRatioVar(u, v, x);
        X25519Field.normalize(x);
        if ((x[0] & 1) != sign) {
            X25519Field.negate(x, x);
            X25519Field.normalize(x);
        }
        X25519Field.normalize(y);
        int[] coords = new int[2 * X25519Field.SIZE];
        X25519Field.copy(x, 0, coords, 0);
        X25519Field.copy(y, 0, coords, X25519Field.SIZE);
        return new a_2(coords);
    }
}
