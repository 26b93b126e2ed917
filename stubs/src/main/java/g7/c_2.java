// Stand-in for the Keccak digests of BouncyCastle's ML-KEM symmetric primitives
// (org.bouncycastle.crypto.digests.SHA3Digest for the hashes G and H, SHAKEDigest for the PRF and
// XOF) under the R8 name g7.c_2: c = update, f = SHA3 doFinal (offset first), g = SHAKE doFinal
// of len bytes. Extends the real KeccakDigest.
package g7;

import org.bouncycastle.crypto.digests.KeccakDigest;

public class c_2 extends KeccakDigest {
    public c_2(int bitLength) {
        super(bitLength);
    }

    public final void c(byte[] in, int inOff, int len) {
        update(in, inOff, len);
    }

    public final int f(int outOff, byte[] out) {
        absorbBits(0x02, 2);
        return doFinal(out, outOff);
    }

    public final int g(byte[] out, int outOff, int outLen) {
        absorbBits(0x0F, 4);
        squeeze(out, outOff, ((long) outLen) * 8);
        reset();
        return outLen;
    }
}
