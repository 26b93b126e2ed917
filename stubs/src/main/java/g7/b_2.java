// Stand-in for org.bouncycastle.crypto.digests.SHA256Digest under its R8 name g7.b_2, with the
// renamed members the crypto code calls: c = update(in, off, len), j = doFinal (offset first).
package g7;

import org.bouncycastle.crypto.digests.SHA256Digest;

public class b_2 extends SHA256Digest {
    public final void c(byte[] in, int inOff, int len) {
        update(in, inOff, len);
    }

    public final int j(int outOff, byte[] out) {
        return doFinal(out, outOff);
    }
}
