// Stand-in for org.bouncycastle.crypto.params.X25519PublicKeyParameters as k7.f_2.a() returns it:
// M = the encoded public key.
package k7;

public final class g_2 {
    public final byte[] M;

    g_2(byte[] encoded) {
        M = encoded;
    }
}
