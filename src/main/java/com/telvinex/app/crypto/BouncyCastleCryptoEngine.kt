/*
 * Provides the app's CryptoEngine: Argon2 input hashing, HKDF derivation, reproducible identity
 * generation from a root seed, a handshake that combines an X25519 agreement with an ML-KEM
 * encapsulation, a chain ratchet, GF(256) Shamir secret sharing, and ChaCha20 encryption with a
 * Poly1305 tag. Identity seeds, session keys, ratchet keys and XChaCha subkeys all come from the
 * private hkdfExpand, each with its own UTF-8 label, so one input yields unrelated outputs per
 * purpose. generateIdentity draws ML-KEM randomness from a FixedSecureRandom built from the seed,
 * while performPQXDH and shamirSplit use the shared secureRandom. Suspending methods run on
 * Dispatchers.Default, and temporary buffers are cleared with secureZero after their derived
 * values are taken.
 */
package com.telvinex.app.crypto

import A1.w_2
import G.j_2
import T4.r_2
import Z3.O3_2
import h0.J0_2
import java.security.SecureRandom
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Singleton scope means every caller shares one secureRandom, which is the class's only instance
 * field.
 */
@Singleton
class BouncyCastleCryptoEngine @Inject constructor() : CryptoEngine {

    /**
     * Source of the encapsulation seed in performPQXDH and of the Shamir coefficients; identity
     * generation does not read it.
     */
    private val secureRandom = SecureRandom.getInstanceStrong()

    companion object {
        private const val HKDF_OUTPUT_BYTES = 32
        // encrypt rejects any key of another length.
        private const val CHACHA20_KEY_BYTES = 32
        private const val POLY1305_TAG_BYTES = 16
        // A nonce of this length selects subkey derivation; a 12-byte nonce is used as given.
        private const val XCHACHA20_NONCE_BYTES = 24
        // Number of hash bytes kept as the identity fingerprint; the display string uses fewer.
        private const val FINGERPRINT_BYTES = 20

        /** One byte as two lower-case hex digits, as toHexString writes each byte. */
        @JvmStatic fun formatHexByte(b: Byte): String = "%02x".format(b)
    }

    // ======================================================================
    // Argon2
    // ======================================================================

    override suspend fun argon2Hash(input: ByteArray, salt: ByteArray): ByteArray =
        withContext(Dispatchers.Default) {
            // A new generator is built on each call and configured with parameters made from the
            // salt. c then fills a 32-byte buffer, so the result length is fixed whatever the
            // input size.
            val generator = i7.a_2()
            val params = k7.a_2(O3_2.a(salt))
            generator.e(params)
            val output = ByteArray(32)
            generator.c(input, output)
            output
        }

    // ======================================================================
    // HKDF
    // ======================================================================

    private fun hkdfExpand(ikm: ByteArray?, info: ByteArray?, length: Int): ByteArray {
        val digest = g7.b_2()
        val hkdf = j_2(digest)

        // A null ikm fails with IllegalArgumentException; a null info is treated as an empty
        // array.
        if (ikm == null) {
            throw IllegalArgumentException("IKM (input keying material) should not be null")
        }
        val hkdfIkm = O3_2.a(ikm)
        val hkdfInfo = if (info == null) ByteArray(0) else O3_2.a(info)
        // hkdfLen sizes both the zero-filled salt key and the PRK buffer.
        val hkdfLen = hkdf.a

        // Do Extract (no salt: zero-filled key)
        val hmac = hkdf.c as j7.a_2
        val copySalt: ByteArray? = O3_2.a(null as ByteArray?)
        val copyIkm = O3_2.a(hkdfIkm)

        // copySalt comes from a null argument here. When it is null, the MAC is keyed with hkdfLen
        // zero bytes; otherwise it is keyed with the salt bytes.
        if (copySalt == null) {
            hmac.b(J0_2(hkdfLen, ByteArray(hkdfLen)))
        } else {
            hmac.b(J0_2(copySalt.size, copySalt))
        }
        hmac.a.c(copyIkm, 0, copyIkm.size)
        val lPRK = ByteArray(hkdfLen)
        hmac.a(lPRK)

        // Do Expand
        hmac.b(J0_2(hkdfLen, lPRK))
        // The MAC has just been rekeyed with the PRK. The fields d, b and e are then reset so that
        // c starts expanding from a fresh state. Extract must finish before this point, because it
        // reuses the same hmac object.
        hkdf.d = O3_2.a(hkdfInfo)
        hkdf.b = 0
        hkdf.e = ByteArray(hkdfLen)

        // length is chosen by the caller; this class asks for 32 or 64 bytes.
        val output = ByteArray(length)
        hkdf.c(length, output)
        return output
    }

    // ======================================================================
    // ML-KEM-768 + X25519 (PQXDH)
    // ======================================================================

    override suspend fun generateIdentity(rootSeed: ByteArray): GhostIdentity =
        withContext(Dispatchers.Default) {
            // A 32-byte seed fails this check with IllegalArgumentException; 64 bytes or more
            // pass.
            require(rootSeed.size >= 64) { "Root seed must be at least 512 bits" }

            // Three labels split one root seed into independent seeds: 32 bytes for signing, 32
            // for exchange and 64 for ML-KEM. Changing a label or a length changes every identity
            // regenerated from existing seeds.
            val signingSeed = hkdfExpand(
                rootSeed,
                "lattice-ed25519-signing".toByteArray(Charsets.UTF_8),
                32
            )
            val exchangeSeed = hkdfExpand(
                rootSeed,
                "lattice-x25519-exchange".toByteArray(Charsets.UTF_8),
                32
            )
            val mlkemSeed = hkdfExpand(
                rootSeed,
                "lattice-mlkem768-pq".toByteArray(Charsets.UTF_8),
                64
            )

            // Signing key pair
            val signingPrivate = signingSeed.copyOf(32)
            // The copyOf on the line above makes a separate array, so secureZero(signingSeed)
            // later leaves signingPrivate intact. The coordinates of signingPoint later encode
            // signingPublic.
            val signingPoint = synchronized(signingPrivate) { m7.a_2.a(signingPrivate) }

            // Exchange key pair
            val exchangePrivateOp = k7.f_2(0, exchangeSeed)
            // The M bytes of this public operand become the identity's exchange public key.
            val exchangePublicOp = exchangePrivateOp.a()

            // ML-KEM key pair, drawn from a deterministic stream derived from the seed
            val fixedRng = FixedSecureRandom(mlkemSeed)
            val kem = o7.a_2(3)
            kem.a = fixedRng
            val seedD = ByteArray(32)
            val seedZ = ByteArray(32)
            // seedD and seedZ come from the same stream. The first call uses salt "pq-keygen-0"
            // and the second "pq-keygen-32", so the two differ. Swapping the calls would change
            // every generated key.
            fixedRng.nextBytes(seedD)
            kem.a.nextBytes(seedZ)

            val indCpa = kem.b
            val kemParams = indCpa.a
            val secretVec = w_2(kemParams, 2)
            val publicVec = w_2(kemParams, 2)
            val errorVec = w_2(kemParams, 2)
            val seedHash = ByteArray(64)
            val rank = indCpa.b
            // seedD is followed by one byte holding rank and hashed to 64 bytes. Bytes 0–31 become
            // publicSeed and bytes 32–63 become noiseSeed.
            val hashInput = O3_2.b(seedD, byteArrayOf(rank.toByte()))
            val hashG = indCpa.h.N as g7.c_2
            hashG.c(hashInput, 0, hashInput.size)
            hashG.f(0, seedHash)
            val publicSeed = ByteArray(32)
            val noiseSeed = ByteArray(32)
            System.arraycopy(seedHash, 0, publicSeed, 0, 32)
            System.arraycopy(seedHash, 32, noiseSeed, 0, 32)

            // The matrix rows are generated from publicSeed with flag false; encapsulation
            // regenerates them from the same seed with flag true.
            val matrix = Array(rank) { w_2(kemParams, 2) }
            indCpa.a(matrix, publicSeed, false)

            // One byte counter feeds both loops. With rank 3, the secret polynomials get nonces 0,
            // 1, 2 and the error polynomials 3, 4, 5, so no two polynomials share a nonce.
            var nonce: Byte = 0
            for (i in 0 until rank) {
                (secretVec.d as Array<w_2>)[i].e(noiseSeed, nonce)
                nonce++
            }
            for (i in 0 until rank) {
                (errorVec.d as Array<w_2>)[i].e(noiseSeed, nonce)
                nonce++
            }
            // m() is applied to both vectors before the row products below use secretVec.
            secretVec.m()
            errorVec.m()
            // Row i of the matrix times secretVec goes into publicVec[i]. Each of its 256
            // coefficients is then multiplied by 1353 and passed through o7.c_2.c.
            for (i in 0 until rank) {
                w_2.k((publicVec.d as Array<w_2>)[i], matrix[i], secretVec, kemParams)
                val coeffs = (publicVec.d as Array<w_2>)[i].d as ShortArray
                for (j in 0 until 256) {
                    coeffs[j] = o7.c_2.c(coeffs[j] * 1353)
                }
            }
            // Error polynomial i is added to public polynomial i, then n() runs on each;
            // publicVec.b bounds both loops.
            for (i in 0 until publicVec.b) {
                (publicVec.d as Array<w_2>)[i].a((errorVec.d as Array<w_2>)[i])
            }
            for (i in 0 until publicVec.b) {
                (publicVec.d as Array<w_2>)[i].n()
            }

            // packedPublic holds the packed vector (indCpa.d bytes) followed by the 32-byte
            // publicSeed, indCpa.c bytes in all.
            val packedPublic = ByteArray(indCpa.c)
            val packedPublicVec = publicVec.p()
            val polyVecBytes = indCpa.d
            System.arraycopy(packedPublicVec, 0, packedPublic, 0, polyVecBytes)
            System.arraycopy(publicSeed, 0, packedPublic, polyVecBytes, 32)
            val packedSecret = secretVec.p()

            val secretPart = ByteArray(kem.i)
            System.arraycopy(packedSecret, 0, secretPart, 0, kem.i)
            // A 32-byte hash over the whole packedPublic, stored inside the private key.
            val publicKeyHash = ByteArray(32)
            val hashH = kem.m.O as g7.c_2
            hashH.c(packedPublic, 0, packedPublic.size)
            hashH.f(0, publicKeyHash)
            val publicKeyBytes = kem.h
            val publicPart = ByteArray(publicKeyBytes)
            System.arraycopy(packedPublic, 0, publicPart, 0, publicKeyBytes)
            // The last 32 bytes of publicPart become rho and the rest the vector part. They are
            // rejoined in the same order as pqPublicKey.
            val publicVecPart = O3_2.c(publicPart, 0, publicKeyBytes - 32)
            val rho = O3_2.c(publicPart, publicKeyBytes - 32, publicKeyBytes)

            // Encode the signing public key
            val signingPublic = ByteArray(32)
            // Two j calls fill signingPublic from the point's coordinate words (offsets 10/0 and
            // 15/16). Bit 0 of the first word is then ORed into bit 7 of byte 31.
            val pointCoords = signingPoint.N as IntArray
            l7.a_2.j(10, 0, signingPublic, pointCoords)
            l7.a_2.j(15, 16, signingPublic, pointCoords)
            signingPublic[31] =
                ((((signingPoint.N as IntArray)[0] and 1) shl 7) or signingPublic[31].toInt()).toByte()

            val pqPublicKey = O3_2.b(publicVecPart, rho)

            // The fingerprint hashes signingPublic followed by pqPublicKey; the exchange key is
            // not part of it.
            val fingerprintDigest = g7.b_2()
            fingerprintDigest.c(signingPublic, 0, 32)
            fingerprintDigest.c(pqPublicKey, 0, pqPublicKey.size)
            val fingerprintHash = ByteArray(32)
            fingerprintDigest.j(0, fingerprintHash)
            // 20 of the 32 hash bytes are kept, but the display string uses only the first 8
            // bytes. For example, bytes 3a 0f … give "LX-3A0F…" with 16 hex digits.
            val fingerprintBytes = fingerprintHash.copyOf(FINGERPRINT_BYTES)
            val fingerprint = "LX-" + fingerprintBytes.toHexString().take(16).uppercase()

            // The seeds are wiped only after every key has been taken from them.
            secureZero(signingSeed)
            secureZero(exchangeSeed)
            secureZero(mlkemSeed)

            // The private key layout is secretPart (kem.i bytes), then publicVecPart, rho,
            // publicKeyHash (32 bytes) and seedZ (32 bytes), in that order.
            val pqPrivateKey = secretPart + publicVecPart + rho + publicKeyHash + seedZ

            // Arguments are positional, so this order must match GhostIdentity's constructor.
            GhostIdentity(
                signingPublic,
                O3_2.a(signingPrivate),
                O3_2.a(exchangePublicOp.M),
                O3_2.a(exchangePrivateOp.M),
                pqPublicKey,
                pqPrivateKey,
                fingerprintBytes,
                fingerprint
            )
        }

    /**
     * copyOf gives the caller separate arrays, so changes to them cannot alter the identity. Both
     * private keys are left out.
     */
    override fun extractPublicIdentity(identity: GhostIdentity): PublicIdentity {
        return PublicIdentity(
            classicalSigningPublicKey = identity.classicalSigningPublicKey.copyOf(),
            classicalExchangePublicKey = identity.classicalExchangePublicKey.copyOf(),
            pqPublicKey = identity.pqPublicKey.copyOf(),
            fingerprint = identity.fingerprint.copyOf(),
            displayId = identity.displayId
        )
    }

    /**
     * Runs in three stages: an X25519 shared secret, an ML-KEM encapsulation to the remote
     * pqPublicKey that yields pqSecret, and an HKDF over both secrets with the two exchange public
     * keys in a fixed order.
     */
    override suspend fun performPQXDH(
        localIdentity: GhostIdentity,
        remotePublicIdentity: PublicIdentity
    ): SessionKeys = withContext(Dispatchers.Default) {
        // ---- X25519 agreement ----
        val exchangePrivate = k7.f_2(0, localIdentity.classicalExchangePrivateKey)
        // Only the first 32 bytes of the remote key are read. A shorter array makes
        // System.arraycopy throw.
        val remoteU = ByteArray(32)
        System.arraycopy(remotePublicIdentity.classicalExchangePublicKey, 0, remoteU, 0, 32)
        val classicalSecret = ByteArray(32)

        // Each group of four key bytes forms one little-endian word; for example, bytes 01 02 03
        // 04 give 0x04030201. The last byte is not masked, because shl 24 pushes its sign bits
        // out.
        val scalar = IntArray(8)
        for (i in 0 until 8) {
            val off = i * 4
            val privateKey = exchangePrivate.M
            scalar[i] = (privateKey[off].toInt() and 0xFF) or
                    ((privateKey[off + 1].toInt() and 0xFF) shl 8) or
                    ((privateKey[off + 2].toInt() and 0xFF) shl 16) or
                    (privateKey[off + 3].toInt() shl 24)
        }
        // Clamping clears bits 0–2, clears the top bit and sets bit 254.
        scalar[0] = scalar[0] and 7.inv()
        scalar[7] = (scalar[7] and 0x7fffffff) or 0x40000000

        // The remote u-coordinate is decoded into x1 in two halves, and the top word is limited to
        // 24 bits.
        val x1 = IntArray(10)
        l7.a_2.g(0, 0, remoteU, x1)
        l7.a_2.g(16, 5, remoteU, x1)
        x1[9] = x1[9] and 0xffffff
        // The ladder starts with x2 built from x1, z2 = 1, x3 = 1 and z3 = 0.
        val x2 = IntArray(10)
        l7.a_2.e(0, 0, x1, x2)
        val z2 = IntArray(10)
        z2[0] = 1
        val x3 = IntArray(10)
        x3[0] = 1
        val z3 = IntArray(10)
        val tmp1 = IntArray(10)
        val tmp2 = IntArray(10)

        // Montgomery ladder
        var bit = 254
        // bit drops before each read, so the first key bit read is 253. swap = 1 stands in for bit
        // 254, which clamping always sets. doSwap is the XOR of the previous and current key bits
        // and is passed to f for both pairs. The loop exits after reading bit 2.
        var swap = 1
        while (true) {
            l7.a_2.b(x3, z3, tmp1, x3)
            l7.a_2.b(x2, z2, z3, x2)
            l7.a_2.p(tmp1, x2, tmp1)
            l7.a_2.p(x3, z3, x3)
            l7.a_2.t(z3, z3)
            l7.a_2.t(x2, x2)
            l7.a_2.u(z3, x2, tmp2)
            l7.a_2.o(tmp2, z2)
            l7.a_2.a(z2, x2, z2)
            l7.a_2.p(z2, tmp2, z2)
            l7.a_2.p(x2, z3, x2)
            l7.a_2.b(tmp1, x3, x3, z3)
            l7.a_2.t(x3, x3)
            l7.a_2.t(z3, z3)
            l7.a_2.p(z3, x1, z3)
            bit--
            val keyBit = (scalar[bit ushr 5] ushr (bit and 0x1f)) and 1
            val doSwap = swap xor keyBit
            l7.a_2.f(doSwap, x2, x3)
            l7.a_2.f(doSwap, z2, z3)
            if (bit < 3) break
            swap = keyBit
        }
        // Three more rounds run with no key bits read; clamping made bits 0–2 zero.
        for (i in 0 until 3) {
            val sum = IntArray(10)
            val diff = IntArray(10)
            l7.a_2.b(x2, z2, sum, diff)
            l7.a_2.t(sum, sum)
            l7.a_2.t(diff, diff)
            l7.a_2.p(sum, diff, x2)
            l7.a_2.u(sum, diff, sum)
            l7.a_2.o(sum, z2)
            l7.a_2.a(z2, diff, z2)
            l7.a_2.p(z2, sum, z2)
        }
        l7.a_2.m(z2, z2)
        l7.a_2.p(x2, z2, x2)
        l7.a_2.q(x2)
        l7.a_2.j(0, 0, classicalSecret, x2)
        l7.a_2.j(5, 16, classicalSecret, x2)
        // Every byte is ORed together, so an all-zero secret is rejected with
        // IllegalStateException.
        var nonZero = 0
        for (i in 0 until 32) {
            nonZero = nonZero or classicalSecret[i].toInt()
        }
        if (nonZero == 0) {
            throw IllegalStateException("X25519 agreement failed")
        }

        // ---- ML-KEM encapsulation to the remote public key ----
        val remotePq = remotePublicIdentity.pqPublicKey
        // The remote key's last 32 bytes are split off as remoteRho and rejoined behind the vector
        // part in encodedPublic.
        val remoteVecPart = O3_2.c(remotePq, 0, remotePq.size - 32)
        val remoteRho = O3_2.c(remotePq, remotePq.size - 32, remotePq.size)
        val rnd = secureRandom
        val kem = o7.a_2(3)
        kem.a = rnd
        val kg = ByteArray(32)
        rnd.nextBytes(kg)
        val encodedPublic = O3_2.b(remoteVecPart, remoteRho)
        // The length must equal kem.h before any decoding happens.
        if (encodedPublic.size != kem.h) {
            throw IllegalArgumentException("Input validation Error: Type check failed for ml-kem encapsulation")
        }
        // The key is decoded into checkVec, repacked with its seed and compared byte for byte. Any
        // mismatch rejects the key.
        val checkVec = w_2(kem, 2)
        val indCpa = kem.b
        val checkSeed = indCpa.c(checkVec, encodedPublic)
        val repacked = ByteArray(indCpa.c)
        val repackedVec = checkVec.p()
        val polyVecBytes = indCpa.d
        System.arraycopy(repackedVec, 0, repacked, 0, polyVecBytes)
        System.arraycopy(checkSeed, 0, repacked, polyVecBytes, 32)
        if (!repacked.contentEquals(encodedPublic)) {
            throw IllegalArgumentException("Input validation: Modulus check failed for ml-kem encapsulation")
        }

        // hashBuf holds kg (bytes 0–31) and a hash of encodedPublic (bytes 32–63). Its 64-byte
        // hash keyAndCoins supplies the shared key from its first kem.l bytes and the coins from
        // bytes 32–63; message is kg itself.
        val hashBuf = ByteArray(64)
        val keyAndCoins = ByteArray(64)
        System.arraycopy(kg, 0, hashBuf, 0, 32)
        val symmetric = kem.m
        val hashH = symmetric.O as g7.c_2
        hashH.c(encodedPublic, 0, encodedPublic.size)
        hashH.f(32, hashBuf)
        val hashG = symmetric.N as g7.c_2
        hashG.c(hashBuf, 0, 64)
        hashG.f(0, keyAndCoins)
        val message = O3_2.c(hashBuf, 0, 32)
        val coins = O3_2.c(keyAndCoins, 32, 64)

        val kemParams = indCpa.a
        val sp = w_2(kemParams, 2)
        val publicVec = w_2(kemParams, 2)
        val ep = w_2(kemParams, 2)
        val bp = w_2(kemParams, 2)
        val matrixT = arrayOfNulls<w_2>(kemParams.c)
        val epp = w_2(kemParams, 1)
        val v = w_2(kemParams, 1)
        val messagePoly = ShortArray(256)
        val publicSeed = indCpa.c(publicVec, encodedPublic)
        if (message.size != 32) {
            throw RuntimeException("KYBER_INDCPA_MSGBYTES must be equal to KYBER_N/8 bytes!")
        }
        // Bit j of message byte i sets coefficient i*8+j to 0x681 when it is 1 and to 0 otherwise.
        // For example, byte 0x05 sets coefficients 0 and 2.
        for (i in 0 until 32) {
            for (j in 0 until 8) {
                messagePoly[i * 8 + j] =
                    (((((message[i].toInt() and 0xFF) shr j) and 1) * -1) and 0x681).toShort()
            }
        }
        // Rows are rebuilt from publicSeed with flag true, whereas key generation passed false.
        val rank = indCpa.b
        for (i in 0 until rank) {
            matrixT[i] = w_2(kemParams, 2)
        }
        indCpa.a(matrixT, publicSeed, true)

        // With rank 3, sp uses nonces 0–2, ep uses 3–5 and epp uses 6. The counter carries across
        // all three blocks.
        var nonce: Byte = 0
        for (i in 0 until rank) {
            (sp.d as Array<w_2>)[i].e(coins, nonce)
            nonce++
        }
        // Each ep polynomial gets 128 bytes squeezed from coins followed by the nonce byte, which
        // o7.c_2.b then consumes with argument 2.
        for (i in 0 until rank) {
            val poly = (ep.d as Array<w_2>)[i]
            val noiseBuf = ByteArray(128)
            val prf = poly.e as r_2
            val extSeedLen = coins.size + 1
            val extSeed = ByteArray(extSeedLen)
            System.arraycopy(coins, 0, extSeed, 0, coins.size)
            extSeed[coins.size] = nonce
            val xof = prf.P as g7.c_2
            xof.c(extSeed, 0, extSeedLen)
            xof.g(noiseBuf, 0, 128)
            o7.c_2.b(poly, noiseBuf, 2)
            nonce++
        }
        val noiseBuf = ByteArray(128)
        val prf = epp.e as r_2
        val extSeedLen = coins.size + 1
        val extSeed = ByteArray(extSeedLen)
        System.arraycopy(coins, 0, extSeed, 0, coins.size)
        extSeed[coins.size] = nonce
        val xof = prf.P as g7.c_2
        xof.c(extSeed, 0, extSeedLen)
        xof.g(noiseBuf, 0, 128)
        o7.c_2.b(epp, noiseBuf, 2)

        // sp gets m() before the products. bp[i] is row i of matrixT times sp, and v is publicVec
        // times sp.
        sp.m()
        for (i in 0 until rank) {
            w_2.k((bp.d as Array<w_2>)[i], matrixT[i], sp, kemParams)
        }
        w_2.k(v, publicVec, sp, kemParams)
        for (i in 0 until bp.b) {
            (bp.d as Array<w_2>)[i].l()
        }
        v.l()
        // The errors are added, then the message polynomial is added coefficient by coefficient,
        // with each sum truncated to Short.
        for (i in 0 until bp.b) {
            (bp.d as Array<w_2>)[i].a((ep.d as Array<w_2>)[i])
        }
        v.a(epp)
        val vCoeffs = v.d as ShortArray
        for (i in 0 until 256) {
            vCoeffs[i] = (vCoeffs[i] + messagePoly[i]).toShort()
        }
        for (i in 0 until bp.b) {
            (bp.d as Array<w_2>)[i].n()
        }
        v.n()

        // The ciphertext is the compressed bp (indCpa.f bytes) followed by the compressed v
        // (indCpa.g bytes).
        val kemCiphertext = ByteArray(indCpa.e)
        val bpPolys = bp.d as Array<w_2>
        val bpRank = bp.b
        for (i in 0 until bpRank) {
            bpPolys[i].d()
        }

        // Compress and pack the vector part
        val compressedVecBytes = (bp.e as o7.a_2).f
        val compressedVec = ByteArray(compressedVecBytes)
        // In this 10-bit branch, four coefficients (40 bits) fill 5 bytes. 64 groups per
        // polynomial give 320 bytes, so rank 3 gives 960 bytes.
        if (compressedVecBytes == bpRank * 320) {
            val coeffBuf = ShortArray(4)
            var pos = 0
            for (i in 0 until bpRank) {
                for (j in 0 until 64) {
                    for (l in 0 until 4) {
                        val coeff = (bpPolys[i].d as ShortArray)[j * 4 + l]
                        // Each coefficient is scaled, rounded and masked to 10 bits. Byte 0 holds
                        // the low 8 bits of s0, and byte 1 holds the top 2 bits of s0 with the low
                        // 6 bits of s1.
                        coeffBuf[l] = ((((coeff.toLong() shl 10) + 1665L) * 1290167L shr 32) and 0x3ffL).toInt().toShort()
                    }
                    val s0 = coeffBuf[0].toInt()
                    val s1 = coeffBuf[1].toInt()
                    val s2 = coeffBuf[2].toInt()
                    val s3 = coeffBuf[3].toInt()
                    compressedVec[pos] = s0.toByte()
                    compressedVec[pos + 1] = ((s0 shr 8) or (s1 shl 2)).toByte()
                    compressedVec[pos + 2] = ((s1 shr 6) or (s2 shl 4)).toByte()
                    compressedVec[pos + 3] = ((s3 shl 6) or (s2 shr 4)).toByte()
                    compressedVec[pos + 4] = (s3 shr 2).toByte()
                    pos += 5
                }
            }
        } else {
            // The 11-bit branch packs eight coefficients (88 bits) into 11 bytes, 32 groups giving
            // 352 bytes per polynomial. Any other size throws.
            if (compressedVecBytes != bpRank * 352) {
                throw RuntimeException("Kyber PolyVecCompressedBytes neither 320 * KyberK or 352 * KyberK!")
            }
            val coeffBuf = ShortArray(8)
            var pos = 0
            for (i in 0 until bpRank) {
                for (j in 0 until 32) {
                    for (l in 0 until 8) {
                        val coeff = (bpPolys[i].d as ShortArray)[j * 8 + l]
                        coeffBuf[l] = ((((coeff.toLong() shl 11) + 1664L) * 645084L shr 31) and 0x7ffL).toInt().toShort()
                    }
                    val s0 = coeffBuf[0].toInt()
                    val s1 = coeffBuf[1].toInt()
                    val s2 = coeffBuf[2].toInt()
                    val s3 = coeffBuf[3].toInt()
                    val s4 = coeffBuf[4].toInt()
                    val s5 = coeffBuf[5].toInt()
                    val s6 = coeffBuf[6].toInt()
                    val s7 = coeffBuf[7].toInt()
                    compressedVec[pos] = s0.toByte()
                    compressedVec[pos + 1] = ((s0 shr 8) or (s1 shl 3)).toByte()
                    compressedVec[pos + 2] = ((s1 shr 5) or (s2 shl 6)).toByte()
                    compressedVec[pos + 3] = (s2 shr 2).toByte()
                    compressedVec[pos + 4] = ((s2 shr 10) or (s3 shl 1)).toByte()
                    compressedVec[pos + 5] = ((s3 shr 7) or (s4 shl 4)).toByte()
                    compressedVec[pos + 6] = ((s5 shl 7) or (s4 shr 4)).toByte()
                    compressedVec[pos + 7] = (s5 shr 1).toByte()
                    compressedVec[pos + 8] = ((s5 shr 9) or (s6 shl 2)).toByte()
                    compressedVec[pos + 9] = ((s6 shr 6) or (s7 shl 5)).toByte()
                    compressedVec[pos + 10] = (s7 shr 3).toByte()
                    pos += 11
                }
            }
        }
        val vecLen = indCpa.f
        System.arraycopy(compressedVec, 0, kemCiphertext, 0, vecLen)

        // Compress and pack the polynomial part
        val nibbleBuf = ByteArray(8)
        // v.b selects 4-bit packing (128 bytes) or 5-bit packing (160 bytes).
        val compressedPolyBytes = v.b
        val compressedPoly = ByteArray(compressedPolyBytes)
        v.d()
        // Eight 4-bit values fill 4 bytes, the even index in the low nibble and the odd index in
        // the high nibble; 32 groups give 128 bytes.
        if (compressedPolyBytes == 128) {
            var pos = 0
            for (i in 0 until 32) {
                for (j in 0 until 8) {
                    val coeff = (v.d as ShortArray)[i * 8 + j].toInt()
                    nibbleBuf[j] = ((((coeff shl 4) + 1665) * 80635 shr 28) and 0xf).toByte()
                }
                compressedPoly[pos] = ((nibbleBuf[1].toInt() shl 4) or nibbleBuf[0].toInt()).toByte()
                compressedPoly[pos + 1] = (nibbleBuf[2].toInt() or (nibbleBuf[3].toInt() shl 4)).toByte()
                compressedPoly[pos + 2] = (nibbleBuf[4].toInt() or (nibbleBuf[5].toInt() shl 4)).toByte()
                compressedPoly[pos + 3] = ((nibbleBuf[7].toInt() shl 4) or nibbleBuf[6].toInt()).toByte()
                pos += 4
            }
        } else {
            // In the 5-bit branch, eight values (40 bits) fill 5 bytes, 32 groups giving 160
            // bytes. Any other size throws.
            if (compressedPolyBytes != 160) {
                throw RuntimeException("PolyCompressedBytes is neither 128 or 160!")
            }
            var pos = 0
            for (i in 0 until 32) {
                for (j in 0 until 8) {
                    val coeff = (v.d as ShortArray)[i * 8 + j].toInt()
                    nibbleBuf[j] = ((((coeff shl 5) + 1664) * 40318 shr 27) and 0x1f).toByte()
                }
                compressedPoly[pos] = ((nibbleBuf[1].toInt() shl 5) or nibbleBuf[0].toInt()).toByte()
                compressedPoly[pos + 1] = ((nibbleBuf[1].toInt() shr 3) or (nibbleBuf[2].toInt() shl 2) or
                        (nibbleBuf[3].toInt() shl 7)).toByte()
                compressedPoly[pos + 2] = ((nibbleBuf[3].toInt() shr 1) or (nibbleBuf[4].toInt() shl 4)).toByte()
                compressedPoly[pos + 3] = ((nibbleBuf[4].toInt() shr 4) or (nibbleBuf[5].toInt() shl 1) or
                        (nibbleBuf[6].toInt() shl 6)).toByte()
                compressedPoly[pos + 4] = ((nibbleBuf[6].toInt() shr 2) or (nibbleBuf[7].toInt() shl 3)).toByte()
                pos += 5
            }
        }
        System.arraycopy(compressedPoly, 0, kemCiphertext, vecLen, indCpa.g)

        val sharedKeyLen = kem.l
        val sharedA = ByteArray(sharedKeyLen)
        System.arraycopy(keyAndCoins, 0, sharedA, 0, sharedKeyLen)

        val destroyed = AtomicBoolean(false)
        // pqSecret becomes the second half of the HKDF input, after the 32 classical bytes.
        val pqSecret = O3_2.a(sharedA)
        if (destroyed.get()) throw IllegalStateException("data has been destroyed")

        // ---- Protocol Final Scheme ----
        val ikmBuffer = classicalSecret + pqSecret

        // Order both exchange public keys so each side derives the same info
        val localPublic = O3_2.a(exchangePrivate.a().M)
        val remotePublic = remotePublicIdentity.classicalExchangePublicKey
        // Keys are compared as unsigned bytes. For example, local 0x10… against remote 0x9f… gives
        // 16 − 159 < 0, so the local key goes first; a signed compare would read 0x9f as −97.
        // Equal keys leave localFirst false. remotePublic must be at least as long as localPublic.
        var localFirst = false
        var idx = 0
        while (idx < localPublic.size) {
            val diff = (localPublic[idx].toInt() and 0xFF) - (remotePublic[idx].toInt() and 0xFF)
            if (diff == 0) {
                idx++
                continue
            }
            if (diff < 0) {
                localFirst = true
            }
            break
        }
        val firstKey = if (localFirst) localPublic else remotePublic
        val secondKey = if (localFirst) remotePublic else localPublic

        // Final HKDF key derivation
        val infoFull = "lattice-pqxdh-v1-root".toByteArray(Charsets.UTF_8) + firstKey + secondKey
        // The root key comes from both secrets, a label and the ordered keys. Each chain key comes
        // from the root key, its own -i or -r label and the same keys.
        val rootKey = hkdfExpand(ikmBuffer, infoFull, 32)

        val derivedI = hkdfExpand(rootKey, "lattice-pqxdh-v1-chain-i".toByteArray(Charsets.UTF_8) + firstKey + secondKey, 32)
        val derivedR = hkdfExpand(rootKey, "lattice-pqxdh-v1-chain-r".toByteArray(Charsets.UTF_8) + firstKey + secondKey, 32)

        // Wipe transient buffers from memory
        secureZero(classicalSecret)
        // ikmBuffer is a separate array made by +, so each buffer is wiped on its own. The three
        // returned keys are left intact for the caller.
        secureZero(pqSecret)
        secureZero(ikmBuffer)

        SessionKeys(derivedI, derivedR, rootKey)
    }

    override suspend fun ratchet(currentChainKey: ByteArray): RatchetOutput =
        withContext(Dispatchers.Default) {
            // Both outputs come from the same chain key under different labels. The caller keeps
            // nextChainKey for the next step; currentChainKey is not wiped here.
            val messageKey = hkdfExpand(
                currentChainKey,
                "lattice-msg-key".toByteArray(Charsets.UTF_8),
                32
            )
            val nextChainKey = hkdfExpand(
                currentChainKey,
                "lattice-chain-key".toByteArray(Charsets.UTF_8),
                32
            )
            RatchetOutput(messageKey, nextChainKey)
        }

    // Deterministic random source: each request is expanded from the seed via HKDF,
    // salted with the running byte offset.
    class FixedSecureRandom(seed: ByteArray) : java.security.SecureRandom() {
        /**
         * offset advances by every request, so the HKDF salt differs between successive calls.
         */
        private var offset: Int = 0
        /**
         * The copy keeps the stream working after the caller wipes its seed array, as
         * generateIdentity does with mlkemSeed.
         */
        private val data: ByteArray = seed.copyOf()

        /**
         * Delegates to nextBytes, so it also advances offset.
         */
        override fun generateSeed(numBytes: Int): ByteArray {
            val out = ByteArray(numBytes)
            nextBytes(out)
            return out
        }

        /**
         * Each call runs HKDF with the seed as input, "pq-keygen-<offset>" as salt and empty info,
         * producing exactly bytes.size bytes. The same offset and length always give the same
         * bytes.
         */
        override fun nextBytes(bytes: ByteArray) {
            val digest = g7.b_2()
            val hkdf = j_2(digest)
            val str = "pq-keygen-$offset".toByteArray(Charsets.UTF_8)
            val dataCopy = O3_2.a(data)
            // str always holds the prefix, so it is never empty.
            val strCopy: ByteArray? = if (str.isEmpty()) null else O3_2.a(str)
            val info = ByteArray(0)
            val hashLen = hkdf.a

            // Extract with the offset string as salt
            val hmac = hkdf.c as j7.a_2
            val salt: ByteArray? = O3_2.a(strCopy)
            val ikm = O3_2.a(dataCopy)
            if (salt == null) {
                hmac.b(J0_2(hashLen, ByteArray(hashLen)))
            } else {
                hmac.b(J0_2(salt.size, salt))
            }
            hmac.a.c(ikm, 0, ikm.size)
            val prk = ByteArray(hashLen)
            hmac.a(prk)

            // Expand
            hmac.b(J0_2(hashLen, prk))
            hkdf.d = O3_2.a(info)
            hkdf.b = 0
            hkdf.e = ByteArray(hashLen)
            hkdf.c(bytes.size, bytes)
            offset += bytes.size
        }
    }

    // ======================================================================
    // Shamir Secret Sharing in GF(256)
    // ======================================================================

    override suspend fun shamirSplit(
        secret: ByteArray,
        totalShares: Int,
        threshold: Int
    ): List<ShamirShard> = withContext(Dispatchers.Default) {
        // (5 shares, 3 threshold) passes; (3, 5) and a threshold of 1 fail. totalShares above 255
        // also fails.
        require(threshold in 2..totalShares) { "Invalid threshold parameters" }
        require(totalShares <= 255) { "Too many shares" }

        // Random coefficients for degrees 1 until threshold, one polynomial per byte for all shards
        val allCoeffs = Array(secret.size) { ByteArray(threshold - 1).also { secureRandom.nextBytes(it) } }
        (1..totalShares).map { shardIndex ->
            val shardData = ByteArray(secret.size) { byteIdx ->
                val secretByte = secret[byteIdx].toInt() and 0xFF
                var result = secretByte
                val coeffs = allCoeffs[byteIdx]

                // Evaluate polynomial at x = shardIndex
                var xPow = 1
                // xPow is multiplied by x before use, so coefficient k pairs with x^(k+1). For
                // threshold 3 and x = 2, this gives s ^ c0·2 ^ c1·4.
                for (degree in 0 until threshold - 1) {
                    val c = coeffs[degree].toInt() and 0xFF
                    xPow = gf256Multiply(xPow, shardIndex)
                    result = result xor gf256Multiply(c, xPow)
                }
                result.toByte()
            }

            // x runs from 1 to totalShares, so no shard is evaluated at 0.
            ShamirShard(shardIndex, shardData, threshold, totalShares)
        }.also { allCoeffs.forEach { secureZero(it) } }
    }

    override suspend fun shamirRecombine(shards: List<ShamirShard>): ByteArray =
        withContext(Dispatchers.Default) {
            // An empty list throws NoSuchElementException from first(). The threshold is read from
            // the first shard, and only the first threshold shards are used.
            require(shards.size >= shards.first().threshold) {
                "Not enough shards"
            }

            val usedShards = shards.take(shards.first().threshold)
            // The secret length is taken from the first used shard; every used shard is indexed up
            // to this length.
            val secretSize = usedShards.first().data.size
            val secret = ByteArray(secretSize)

            // Lagrange interpolation at x = 0 in GF(256)
            for (byteIdx in 0 until secretSize) {
                var result = 0

                for (i in usedShards.indices) {
                    val xi = usedShards[i].index
                    val yi = usedShards[i].data[byteIdx].toInt() and 0xFF

                    // Lagrange basis polynomial for xi evaluated at x = 0:
                    // product of xj * inverse(xi xor xj)
                    var lagrangeCoeff = 1

                    for (j in usedShards.indices) {
                        if (i == j) continue
                        val xj = usedShards[j].index
                        // At x = 0 in GF(2^8), 0 − xj equals xj and xi − xj equals xi XOR xj.
                        lagrangeCoeff = gf256Multiply(lagrangeCoeff, gf256Multiply(xj, gf256Inverse(xi xor xj)))
                    }

                    // Addition in GF(256) is XOR, so each term is XORed into result.
                    result = result xor gf256Multiply(yi, lagrangeCoeff)
                }

                secret[byteIdx] = result.toByte()
            }

            secret
        }

    private fun gf256Inverse(a: Int): Int {
        // Each loop pass squares and multiplies by a, giving exponents 3, 7, 15, 31, 63, 127. The
        // final square gives 254. Since a^255 = 1 for nonzero a, a^254 is its inverse; 0 maps to
        // 0.
        if (a == 0) return 0
        // a^254 in GF(2^8)
        var result = a
        for (i in 0 until 6) {
            result = gf256Multiply(result, result)
            result = gf256Multiply(result, a)
        }
        return gf256Multiply(result, result)
    }

    // ======================================================================
    // XChaCha20-Poly1305 AEAD
    // ======================================================================

    override suspend fun encrypt(
        plaintext: ByteArray,
        key: ByteArray,
        nonce: ByteArray
    ): EncryptedPayload = withContext(Dispatchers.Default) {
        require(key.size == CHACHA20_KEY_BYTES) { "Key must be 32 bytes" }
        require(nonce.size == XCHACHA20_NONCE_BYTES || nonce.size == 12) { "Nonce must be 12 or 24 bytes" }

        // A 24-byte nonce yields a derived key and a 12-byte nonce. A 12-byte nonce pairs the
        // caller's own arrays.
        val (chacha20Key, chacha20Nonce) = if (nonce.size == XCHACHA20_NONCE_BYTES) {
            deriveXChaChaSubkey(key, nonce)
        } else {
            key to nonce
        }

        val cipher = h7.a_2()
        val params = k7.e_2(J0_2(chacha20Key.size, chacha20Key), chacha20Nonce)
        cipher.b(params)

        // Poly1305 key from the first 32 bytes of the first 64-byte keystream block
        val polyKeyStream = ByteArray(64)
        // 64 zero bytes through the cipher give one keystream block. Its first 32 bytes form the
        // Poly1305 key and the rest is discarded.
        val dummyInput = ByteArray(64)
        cipher.c(dummyInput, polyKeyStream, 64)
        val polyKey = polyKeyStream.copyOf(32)

        // Encrypt plaintext with keystream starting at offset 64
        val ciphertext = ByteArray(plaintext.size)
        // decrypt makes the same 64-byte draw first, so both sides apply the keystream at the same
        // offset.
        cipher.c(plaintext, ciphertext, plaintext.size)

        // Compute Poly1305 tag over ciphertext
        val poly1305 = j7.b_2()
        poly1305.b(J0_2(polyKey.size, polyKey))
        poly1305.e(ciphertext.size, ciphertext)
        val tag = ByteArray(POLY1305_TAG_BYTES)
        poly1305.a(tag)

        // Secure wipe
        secureZero(polyKey)
        secureZero(polyKeyStream)
        // Wiped only when derived. With a 12-byte nonce, chacha20Key is the caller's key array,
        // and filling it would erase that key.
        if (nonce.size == XCHACHA20_NONCE_BYTES) {
            secureZero(chacha20Key)
        }

        // The nonce is copied, so later changes to the caller's array do not alter the payload.
        EncryptedPayload(
            ciphertext = ciphertext,
            nonce = nonce.copyOf(),
            tag = tag
        )
    }

    override suspend fun decrypt(
        payload: EncryptedPayload,
        key: ByteArray
    ): ByteArray = withContext(Dispatchers.Default) {
        // No key length check happens here. Any nonce size other than 24 is used as given.
        val (chacha20Key, chacha20Nonce) = if (payload.nonce.size == XCHACHA20_NONCE_BYTES) {
            deriveXChaChaSubkey(key, payload.nonce)
        } else {
            key to payload.nonce
        }

        val cipher = h7.a_2()
        val params = k7.e_2(J0_2(chacha20Key.size, chacha20Key), chacha20Nonce)
        cipher.b(params)

        // Regenerate Poly1305 key
        val polyKeyStream = ByteArray(64)
        val dummyInput = ByteArray(64)
        cipher.c(dummyInput, polyKeyStream, 64)
        val polyKey = polyKeyStream.copyOf(32)

        // Verify authentication tag in constant time
        val poly1305 = j7.b_2()
        poly1305.b(J0_2(polyKey.size, polyKey))
        poly1305.e(payload.ciphertext.size, payload.ciphertext)
        val computedTag = ByteArray(POLY1305_TAG_BYTES)
        poly1305.a(computedTag)
        secureZero(polyKey)
        secureZero(polyKeyStream)

        // The tag is checked before any plaintext is produced. On a mismatch, the buffers are
        // wiped and SecurityException is thrown.
        if (!constantTimeEquals(computedTag, payload.tag)) {
            secureZero(computedTag)
            if (payload.nonce.size == XCHACHA20_NONCE_BYTES) {
                secureZero(chacha20Key)
            }
            throw SecurityException("Authentication tag verification failed")
        }
        secureZero(computedTag)

        // Decrypt
        val plaintext = ByteArray(payload.ciphertext.size)
        cipher.c(payload.ciphertext, plaintext, payload.ciphertext.size)

        if (payload.nonce.size == XCHACHA20_NONCE_BYTES) {
            secureZero(chacha20Key)
        }

        plaintext
    }

    /**
     * The 32-byte key and nonce bytes 0–15 form a 48-byte HKDF input. actualNonce has zeros in
     * bytes 0–3 and nonce bytes 16–23 in bytes 4–11. encrypt and decrypt both depend on this
     * layout.
     */
    private fun deriveXChaChaSubkey(key: ByteArray, nonce: ByteArray): Pair<ByteArray, ByteArray> {
        // Derive subkey via HKDF from the key and the first 16 bytes of the nonce
        val hchaChaInput = key + nonce.copyOfRange(0, 16)
        val hchaChaKey = hkdfExpand(hchaChaInput, "xchacha20-subkey".toByteArray(), 32)
        val actualNonce = ByteArray(12)
        System.arraycopy(nonce, 16, actualNonce, 4, 8)
        secureZero(hchaChaInput)
        return hchaChaKey to actualNonce
    }

    // ======================================================================
    // Secure Memory
    // ======================================================================

    override fun secureZero(data: ByteArray) {
        // Overwrites the given array in place with zeros.
        data.fill(0)
    }

    // ======================================================================
    // Helpers
    // ======================================================================

    private fun constantTimeEquals(a: ByteArray, b: ByteArray): Boolean {
        // A length mismatch returns at once. Otherwise every byte is XORed and ORed into result
        // with no early exit.
        if (a.size != b.size) return false
        var result = 0
        for (i in a.indices) {
            result = result or (a[i].toInt() xor b[i].toInt())
        }
        return result == 0
    }

    /**
     * Shift-and-add multiply, XORing in 0x1b when bit 7 carries out. Example: 2 × 0x80 shifts to
     * 0x100, reduces to 0x1b, and the final bit of b adds it, so the result is 0x1b.
     */
    private fun gf256Multiply(a: Int, b: Int): Int {
        var a1 = a
        var b1 = b
        var p = 0
        for (i in 0 until 8) {
            if (b1 and 1 != 0) p = p xor a1
            val hi = a1 and 0x80
            a1 = (a1 shl 1) and 0xFF
            if (hi != 0) a1 = a1 xor 0x1b
            b1 = b1 shr 1
        }
        return p
    }

    /**
     * Lower-case, two digits per byte, so 20 bytes give 40 characters.
     */
    private fun ByteArray.toHexString(): String =
        joinToString("") { "%02x".format(it) }
}
