// Stand-in for BouncyCastle's ML-KEM symmetric primitives (org.bouncycastle.pqc.crypto.mlkem
// Symmetric.ShakeSymmetric, package-private there) under the name T4.r_2 that the crypto code
// uses: N = hash G (SHA3-512), O = hash H (SHA3-256), P = PRF (SHAKE256); xof() is SHAKE128 for
// the matrix.
package T4;

public final class r_2 {
    public final Object N = new g7.c_2(512);
    public final Object O = new g7.c_2(256);
    public final Object P = new g7.c_2(256);

    /** PRF(seed, nonce) = SHAKE256(seed || nonce), out.length bytes. */
    public void prf(byte[] out, byte[] seed, byte nonce) {
        g7.c_2 prf = (g7.c_2) P;
        byte[] extSeed = new byte[seed.length + 1];
        System.arraycopy(seed, 0, extSeed, 0, seed.length);
        extSeed[seed.length] = nonce;
        prf.c(extSeed, 0, extSeed.length);
        prf.g(out, 0, out.length);
    }
}
