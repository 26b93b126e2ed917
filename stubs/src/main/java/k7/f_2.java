// Stand-in for org.bouncycastle.crypto.params.X25519PrivateKeyParameters under its R8 name
// k7.f_2 (the real class is final): new (offset, buffer), M = the key bytes, a() = the public key
// (k7.g_2). Hands on to the real class.
package k7;

import org.bouncycastle.crypto.params.X25519PrivateKeyParameters;

public final class f_2 {
    private final X25519PrivateKeyParameters key;
    public final byte[] M;

    public f_2(int off, byte[] buf) {
        key = new X25519PrivateKeyParameters(buf, off);
        M = key.getEncoded();
    }

    public final g_2 a() {
        return new g_2(key.generatePublicKey().getEncoded());
    }
}
