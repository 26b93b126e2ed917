// Stand-in for org.bouncycastle.crypto.macs.HMac under its R8 name j7.a_2: a = the underlying
// digest (field) and doFinal into out (method), b = init.
package j7;

import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.macs.HMac;

public class a_2 extends HMac {
    public final g7.b_2 a;

    public a_2(g7.b_2 digest) {
        super(digest);
        a = digest;
    }

    public final void b(CipherParameters params) {
        init(params);
    }

    public final int a(byte[] out) {
        return doFinal(out, 0);
    }
}
