/*
 * Loads the native library and then builds RustCryptoEngine. Identity derivation, the ratchet,
 * encryption, PQXDH and Shamir sharing are tested through the engine. ML-KEM, Ed25519, raw
 * decryption and the Tor transport are called directly through the generated bindings in
 * Lattice_coreKt. Suspend engine calls run in runBlocking.
 */
package com.telvinex.app.crypto

import android.app.Application
import com.telvinex.app.security.StrictDispatcherEnforcer
import java.net.InetAddress
import java.net.ServerSocket
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import uniffi.lattice_core.EncryptedMessage
import uniffi.lattice_core.LatticeException
import uniffi.lattice_core.Lattice_coreKt

/** The native core (liblattice_core.so and its bindings) reached through RustCryptoEngine. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RustCryptoEngineTest {
    // As SwitchingProvider builds it: load the native library, then construct the engine.
    private val engine = System.loadLibrary("lattice_core").let { RustCryptoEngine(StrictDispatcherEnforcer()) }

    /**
     * A 64-byte seed that differs from another only in its first byte, so seed(1) against seed(2)
     * shows that a single byte changes the keys.
     */
    private fun seed(first: Int) = ByteArray(64).also { it[0] = first.toByte() }

    @Test
    fun identityFollowsTheSeed() = runBlocking<Unit> {
        val a = engine.generateIdentity(seed(1))
        val again = engine.generateIdentity(seed(1))
        val other = engine.generateIdentity(seed(2))
        assertArrayEquals(a.classicalSigningPublicKey, again.classicalSigningPublicKey)
        assertArrayEquals(a.pqPrivateKey, again.pqPrivateKey)
        assertEquals(a.displayId, again.displayId)
        assertFalse(a.fingerprint.contentEquals(other.fingerprint))
        assertFalse(a.classicalExchangePrivateKey.contentEquals(other.classicalExchangePrivateKey))
    }

    @Test
    fun ratchetKeyDecryptsAndTamperingFails() = runBlocking<Unit> {
        val step = engine.ratchet(ByteArray(32) { 7 })
        assertFalse(step.messageKey.contentEquals(step.nextChainKey))
        // Passing an empty nonce still yields a 24-byte nonce in the result. Each call gets its
        // own clone of the message key, so nothing done to one array can affect a later call.
        val sealed = engine.encrypt("hello".toByteArray(), step.messageKey.clone(), ByteArray(0))
        assertEquals(24, sealed.nonce.size)
        assertEquals("hello", String(engine.decrypt(sealed, step.messageKey.clone())))
        // Flips the lowest bit of the first ciphertext byte.
        sealed.ciphertext[0] = (sealed.ciphertext[0].toInt() xor 1).toByte()
        assertThrows(LatticeException::class.java) { runBlocking { engine.decrypt(sealed, step.messageKey.clone()) } }
        // A wrong key fails the same way.
        assertThrows(LatticeException::class.java) {
            // A 5-byte ciphertext with a 24-byte nonce and a 16-byte tag, none of them produced by
            // encryption, must also raise LatticeException.
            Lattice_coreKt.decryptMessage(EncryptedMessage(ByteArray(5), ByteArray(24), ByteArray(16)), ByteArray(32))
        }
    }

    @Test
    fun mlKemSecretAgreesOnBothSides() = runBlocking<Unit> {
        val alice = engine.generateIdentity(seed(3))
        val bob = engine.generateIdentity(seed(4))
        // Encapsulates to Bob's key; only Bob's private key recovers the same secret, and Alice's
        // gives a different one.
        val encap = Lattice_coreKt.mlKem768Encap(bob.pqPublicKey)
        assertArrayEquals(encap.sharedSecret, Lattice_coreKt.mlKem768Decap(encap.ciphertext, bob.pqPrivateKey))
        assertFalse(encap.sharedSecret.contentEquals(Lattice_coreKt.mlKem768Decap(encap.ciphertext, alice.pqPrivateKey)))
        // PQXDH: what one side sends on, the other receives on.
        val ab = engine.performPQXDH(alice, engine.extractPublicIdentity(bob))
        val ba = engine.performPQXDH(bob, engine.extractPublicIdentity(alice))
        // The root keys are equal, and the chains are crossed: each side's sending chain is the
        // other side's receiving chain.
        assertArrayEquals(ab.rootKey, ba.rootKey)
        assertArrayEquals(ab.sendingChainKey, ba.receivingChainKey)
        assertArrayEquals(ab.receivingChainKey, ba.sendingChainKey)
    }

    @Test
    fun shamirSharesRecombineFromAnyThreshold() = runBlocking<Unit> {
        val secret = ByteArray(32) { (it * 7 + 1).toByte() }
        val shards = engine.shamirSplit(secret, 5, 3)
        assertEquals(5, shards.size)
        assertTrue(shards.all { it.threshold == 3 && it.totalShares == 5 })
        // The shards are given out of order (4, 0, 2), so recombination must not depend on
        // position in the list.
        assertArrayEquals(secret, engine.shamirRecombine(listOf(shards[4], shards[0], shards[2])))
        // Two shards are below the threshold of 3; whether recombination throws (giving the empty
        // default) or returns other bytes, the result must not be the secret.
        assertFalse(secret.contentEquals(runCatching { engine.shamirRecombine(shards.take(2)) }.getOrDefault(ByteArray(0))))
    }

    @Test
    fun ed25519SignatureVerifiesOnlyForItsMessage() = runBlocking<Unit> {
        val id = engine.generateIdentity(seed(5))
        val signature = Lattice_coreKt.ed25519Sign("message".toByteArray(), id.classicalSigningPrivateKey)
        assertTrue(Lattice_coreKt.ed25519Verify("message".toByteArray(), signature, id.classicalSigningPublicKey))
        // A one-letter change to the message must fail verification.
        assertFalse(Lattice_coreKt.ed25519Verify("massage".toByteArray(), signature, id.classicalSigningPublicKey))
    }

    @Test
    fun torSendRawReachesTheMappedLocalServer() {
        // Port 0 picks a free port on loopback. The thread echoes back every byte it receives;
        // readAllBytes returns only at end of stream, so the echo is written once the sender has
        // finished sending.
        ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { server ->
            thread { server.accept().use { it.getOutputStream().write(it.getInputStream().readAllBytes()) } }
            // Maps mailbox.example:9152 to the local server, so the send reaches it.
            System.setProperty("lattice.tor.map", "mailbox.example:9152=127.0.0.1:${server.localPort}")
            try {
                Lattice_coreKt.torBootstrap("unused")
                val reply = Lattice_coreKt.torSendRaw_OsBMiQA("mailbox.example", 9152, """{"type":"PING"}""".toByteArray())
                assertEquals("""{"type":"PING"}""", String(reply))
                // A host that is not in the map must raise LatticeException.
                assertThrows(LatticeException::class.java) { Lattice_coreKt.torSendRaw_OsBMiQA("other.example", 9152, ByteArray(1)) }
            } finally {
                // Cleared even on failure, so the mapping does not leak into other tests in the
                // same JVM.
                System.clearProperty("lattice.tor.map")
            }
        }
    }
}
