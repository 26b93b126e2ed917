/*
 * Checks BouncyCastleCryptoEngine against computations made independently of it: a local HKDF, the
 * JDK's ChaCha20, and BouncyCastle's Ed25519 and Kyber classes. The engine's methods are suspend
 * functions, so each test body runs in runBlocking, and assertThrows blocks wrap their calls in
 * another runBlocking. The shared 32-byte key is both the ratchet's chain key and the cipher key.
 */
package com.telvinex.app.crypto

import android.app.Application
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.ChaCha20ParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.runBlocking
import org.bouncycastle.crypto.params.ParametersWithRandom
import org.bouncycastle.math.ec.rfc8032.Ed25519
import org.bouncycastle.pqc.crypto.crystals.kyber.KyberKEMExtractor
import org.bouncycastle.pqc.crypto.crystals.kyber.KyberKEMGenerator
import org.bouncycastle.pqc.crypto.crystals.kyber.KyberParameters
import org.bouncycastle.pqc.crypto.crystals.kyber.KyberPrivateKeyParameters
import org.bouncycastle.pqc.crypto.crystals.kyber.KyberPublicKeyParameters
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.security.SecureRandom

/** The primitives of the Kotlin crypto engine (identity and messages), checked against the JDK and BouncyCastle. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the engine's coroutines must not touch android classes outside the sandbox
class BouncyCastleCryptoEngineTest {
    private val engine = BouncyCastleCryptoEngine()
    /**
     * Bytes 0, 1, ..., 31.
     */
    private val key = ByteArray(32) { it.toByte() }

    /**
     * HKDF with SHA-256. The extract step MACs ikm under a fixed 32-byte salt to get prk. The
     * expand step chains T(n) = HMAC(prk, T(n-1) || info || n), with n starting at 1, appending
     * blocks until len bytes exist and then truncating. For len 32 a single 32-byte block, T(1),
     * is enough.
     */
    private fun hkdf(ikm: ByteArray, info: String, len: Int): ByteArray {
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(ByteArray(32), "HmacSHA256"))
        val prk = mac.doFinal(ikm)
        mac.init(SecretKeySpec(prk, "HmacSHA256"))
        var t = ByteArray(0)
        var out = ByteArray(0)
        var n = 1
        while (out.size < len) {
            t = mac.doFinal(t + info.toByteArray() + byteArrayOf(n++.toByte()))
            out += t
        }
        return out.copyOf(len)
    }

    @Test
    fun ratchetIsHkdfSha256OfTheChainKey() = runBlocking<Unit> {
        // Both outputs come from the same chain key; only the info string differs.
        val out = engine.ratchet(key)
        assertArrayEquals(hkdf(key, "lattice-msg-key", 32), out.messageKey)
        assertArrayEquals(hkdf(key, "lattice-chain-key", 32), out.nextChainKey)
    }

    @Test
    fun encryptUsesChaCha20FromBlockOneAndRejectsTampering() = runBlocking<Unit> {
        val nonce = ByteArray(12) { (it * 7).toByte() }
        val plain = "Ladies and Gentlemen of the class of '99".toByteArray()
        val sealed = engine.encrypt(plain, key, nonce)
        val jdk = Cipher.getInstance("ChaCha20", "SunJCE")
        // Counter 1 means the engine's ciphertext must equal the ChaCha20 keystream from the
        // second 64-byte block on; output taken from block 0 would fail here.
        jdk.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "ChaCha20"), ChaCha20ParameterSpec(nonce, 1))
        assertArrayEquals(jdk.doFinal(plain), sealed.ciphertext)
        assertArrayEquals(plain, engine.decrypt(sealed, key))

        // The JDK cipher takes only 12-byte nonces, so the 24-byte nonce is checked only by a
        // round trip and by tampering.
        val xNonce = ByteArray(24) { it.toByte() }
        val xSealed = engine.encrypt(plain, key, xNonce)
        assertArrayEquals(plain, engine.decrypt(xSealed, key))
        // Changes one ciphertext byte; decryption must then throw SecurityException rather than
        // return data.
        xSealed.ciphertext[0] = (xSealed.ciphertext[0] + 1).toByte()
        assertThrows(SecurityException::class.java) { runBlocking { engine.decrypt(xSealed, key) } }
    }

    @Test
    fun identityKeysMatchTheirPrimitives() = runBlocking<Unit> {
        val seed = ByteArray(64) { (it * 3).toByte() }
        val id = engine.generateIdentity(seed)
        // The same seed must give the same post-quantum key.
        assertArrayEquals(id.pqPublicKey, engine.generateIdentity(seed).pqPublicKey)

        val signingPublic = ByteArray(32)
        // The signing key is HKDF of the seed with its own info string, and Ed25519 derives the
        // expected public key from it.
        Ed25519.generatePublicKey(hkdf(seed, "lattice-ed25519-signing", 32), 0, signingPublic, 0)
        assertArrayEquals(signingPublic, id.classicalSigningPublicKey)
        // 1184 bytes is the ML-KEM-768 public key size.
        assertEquals(1184, id.pqPublicKey.size)

        // The ML-KEM-768 pair works with an independent encapsulation and decapsulation.
        val params = KyberParameters.kyber768
        // BouncyCastle encapsulates to the engine's public key and decapsulates with the engine's
        // private key; equal secrets show the two keys belong together.
        val sent = KyberKEMGenerator(SecureRandom()).generateEncapsulated(KyberPublicKeyParameters(params, id.pqPublicKey))
        val received = KyberKEMExtractor(KyberPrivateKeyParameters(params, id.pqPrivateKey)).extractSecret(sent.encapsulation)
        assertArrayEquals(sent.secret, received)
    }

    @Test
    fun shamirSharesRecombineFromAnyThreeOfFive() = runBlocking<Unit> {
        val secret = "a paper key's secret".toByteArray()
        val shards = engine.shamirSplit(secret, 5, 3)
        // Loops over every a < b < c in 0..4, which covers all 10 choices of three shards.
        for (a in 0 until 5) for (b in a + 1 until 5) for (c in b + 1 until 5) {
            assertArrayEquals(secret, engine.shamirRecombine(listOf(shards[a], shards[b], shards[c])))
        }
    }

    @Test
    fun pqxdhRejectsAnOutOfRangeKey() = runBlocking<Unit> {
        val a = engine.generateIdentity(ByteArray(64) { 1 })
        val b = engine.generateIdentity(ByteArray(64) { 2 })
        val remote = engine.extractPublicIdentity(b)
        // With an intact remote key, the agreement yields a 32-byte root key.
        assertEquals(32, engine.performPQXDH(a, remote).rootKey.size)
        // The first 12-bit coefficient is byte 0 plus the low 4 bits of byte 1 shifted left by 8:
        // 0xFF + 0xF00 = 4095. That is not below the ML-KEM modulus 3329, so encapsulation must
        // refuse the key with the message asserted below.
        remote.pqPublicKey[0] = 0xFF.toByte()
        remote.pqPublicKey[1] = 0x0F
        val e = assertThrows(IllegalArgumentException::class.java) { runBlocking { engine.performPQXDH(a, remote) } }
        assertEquals("Input validation: Modulus check failed for ml-kem encapsulation", e.message)
    }
}
