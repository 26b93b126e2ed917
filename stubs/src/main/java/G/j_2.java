// Stand-in for org.bouncycastle.crypto.generators.HKDFBytesGenerator under the name G.j_2 that
// the crypto code uses. The code runs the extract step itself and then sets the expand state,
// which the real class keeps private: a = hash length, b = bytes generated, c = the HMac,
// d = info, e = the current block T(n); c(len, out) = generateBytes(out, 0, len), expanding as
// the real generator does.
package G;

import org.bouncycastle.crypto.DataLengthException;

public class j_2 {
    public int a;
    public int b;
    public j7.a_2 c;
    public byte[] d;
    public byte[] e;

    public j_2(g7.b_2 digest) {
        c = new j7.a_2(digest);
        a = digest.getDigestSize();
    }

    public final int c(int len, byte[] out) {
        if (b > 255 * a - len) {
            throw new DataLengthException("HKDF may only be used for 255 * HashLen bytes of output");
        }
        int outOff = 0;
        int toGenerate = len;
        while (toGenerate > 0) {
            if (b % a == 0) {
                expandNext();
            }
            int posInT = b % a;
            int toCopy = Math.min(a - posInT, toGenerate);
            System.arraycopy(e, posInT, out, outOff, toCopy);
            b += toCopy;
            toGenerate -= toCopy;
            outOff += toCopy;
        }
        return len;
    }

    private void expandNext() {
        int n = b / a + 1;
        if (n >= 256) {
            throw new DataLengthException("HKDF cannot generate more than 255 blocks of HashLen size");
        }
        if (b != 0) {
            c.update(e, 0, a);
        }
        c.update(d, 0, d.length);
        c.update((byte) n);
        c.doFinal(e, 0);
    }
}
