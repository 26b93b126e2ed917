// Stand-in for org.bouncycastle.crypto.engines.ChaCha7539Engine under its R8 name h7.a_2:
// b = init for encryption (ChaCha is its own inverse), c = processBytes from offset 0.
package h7;

import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.engines.ChaCha7539Engine;

public class a_2 extends ChaCha7539Engine {
    public final void b(CipherParameters params) {
        init(true, params);
    }

    public final int c(byte[] in, byte[] out, int len) {
        return processBytes(in, 0, len, out, 0);
    }
}
