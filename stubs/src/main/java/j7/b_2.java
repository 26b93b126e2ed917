// Stand-in for org.bouncycastle.crypto.macs.Poly1305 under its R8 name j7.b_2: b = init,
// e = update(len, in), a = doFinal into out.
package j7;

import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.macs.Poly1305;

public class b_2 extends Poly1305 {
    public final void b(CipherParameters params) {
        init(params);
    }

    public final void e(int len, byte[] in) {
        update(in, 0, len);
    }

    public final int a(byte[] out) {
        return doFinal(out, 0);
    }
}
