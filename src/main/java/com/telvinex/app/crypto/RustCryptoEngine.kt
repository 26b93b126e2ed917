/*
 * Maps the CryptoEngine operations onto the lattice_core native bindings, converting app types
 * such as GhostIdentity, PublicIdentity, SessionKeys and ShamirShard to and from the binding
 * types. Secret bundles returned by the bindings are wrapped with ScopedFfiSecret and read only
 * inside use, and each array is cloned so the returned object outlives the wrapper. Several
 * methods zero the byte arrays they are given, so callers must pass buffers they no longer need.
 */
package com.telvinex.app.crypto

import com.telvinex.app.security.StrictDispatcherEnforcer
import java.util.concurrent.Executors
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext
import uniffi.lattice_core.EncryptedMessage
import uniffi.lattice_core.ShamirShare
import uniffi.lattice_core.Lattice_coreKt.decryptMessage
import uniffi.lattice_core.Lattice_coreKt.encryptMessage
import uniffi.lattice_core.Lattice_coreKt.performPqxdh
import uniffi.lattice_core.Lattice_coreKt.ratchetStep

/**
 * Bridge to the Rust crypto core (lattice-core) through its UniFFI bindings.
 *
 * Heavy operations (generateIdentity, argon2Hash) run on a dedicated low-priority
 * single thread; all other operations run on Dispatchers.Default.
 */
@Singleton
class RustCryptoEngine @Inject constructor(
    private val dispatcherEnforcer: StrictDispatcherEnforcer,
) : CryptoEngine {

    companion object {
        /**
         * Lives in the companion, so the whole process shares this one thread and concurrent heavy
         * calls queue behind each other. The daemon flag means this thread does not keep the JVM
         * from exiting.
         */
        val HeavyCryptoDispatcher: ExecutorCoroutineDispatcher = Executors.newSingleThreadExecutor { runnable ->
            Thread(runnable, "lattice-heavy-crypto").apply {
                priority = Thread.MIN_PRIORITY
                isDaemon = true
            }
        }.asCoroutineDispatcher()
    }

    override suspend fun generateIdentity(rootSeed: ByteArray): GhostIdentity = withContext(HeavyCryptoDispatcher) {
        // Seeds shorter than 64 bytes throw IllegalArgumentException before any native call is
        // made.
        require(rootSeed.size >= 64) { "Root seed must be at least 512 bits" }
        val rustBundle = uniffi.lattice_core.Lattice_coreKt.generateIdentity(rootSeed)
        // The caller's seed array is wiped here, so it holds only zeros once the call returns.
        rootSeed.fill(0)
        // Every key array is cloned inside use so that GhostIdentity keeps its own copies after
        // the wrapper is closed; displayId is passed through unchanged.
        ScopedFfiSecret.Companion(null).wrapIdentity(rustBundle).use { scoped ->
            val bundle = scoped.value
            GhostIdentity(
                bundle.ed25519SigningPublic.clone(),
                bundle.ed25519SigningPrivate.clone(),
                bundle.x25519ExchangePublic.clone(),
                bundle.x25519ExchangePrivate.clone(),
                bundle.mlkem768Public.clone(),
                bundle.mlkem768Private.clone(),
                bundle.fingerprint.clone(),
                bundle.displayId,
            )
        }
    }

    override fun extractPublicIdentity(identity: GhostIdentity): PublicIdentity {
        // Copies only the public fields of the identity
        return PublicIdentity(
            classicalSigningPublicKey = identity.classicalSigningPublicKey.clone(),
            classicalExchangePublicKey = identity.classicalExchangePublicKey.clone(),
            pqPublicKey = identity.pqPublicKey.clone(),
            fingerprint = identity.fingerprint.clone(),
            displayId = identity.displayId,
        )
    }

    override suspend fun performPQXDH(
        localIdentity: GhostIdentity,
        remotePublicIdentity: PublicIdentity,
    ): SessionKeys = withContext(Dispatchers.Default) {
        // These are cloned so that the finally block can zero the copies without touching the
        // arrays held by localIdentity.
        val ourX25519 = localIdentity.classicalExchangePrivateKey.clone()
        val ourPq = localIdentity.pqPrivateKey.clone()
        try {
            // The native result is wrapped before it is read, and the chain keys and root key are
            // cloned out of it before use closes the wrapper.
            val result = ScopedFfiSecret.Companion(null).wrapSessionKeys(
                performPqxdh(
                    ourX25519,
                    ourPq,
                    remotePublicIdentity.classicalExchangePublicKey,
                    remotePublicIdentity.pqPublicKey,
                )
            )
            result.use { scoped ->
                val value = scoped.value
                SessionKeys(
                    sendingChainKey = value.sendingChainKey.clone(),
                    receivingChainKey = value.receivingChainKey.clone(),
                    rootKey = value.rootKey.clone(),
                )
            }
        } finally {
            // This runs on both success and failure, so the cloned private keys are wiped in every
            // case.
            ourX25519.fill(0)
            ourPq.fill(0)
        }
    }

    override suspend fun ratchet(currentChainKey: ByteArray): RatchetOutput = withContext(Dispatchers.Default) {
        val result = ratchetStep(currentChainKey)
        // currentChainKey is neither copied nor zeroed in this method, but the message key and
        // next chain key are cloned out of the wrapped result.
        ScopedFfiSecret.Companion(null).wrapRatchetResult(result).use { scoped ->
            val value = scoped.value
            RatchetOutput(
                messageKey = value.messageKey.clone(),
                nextChainKey = value.nextChainKey.clone(),
            )
        }
    }

    override suspend fun encrypt(
        plaintext: ByteArray,
        key: ByteArray,
        aad: ByteArray,
    ): EncryptedPayload = withContext(Dispatchers.Default) {
        // The finally block zeroes both plaintext and key even when encryptMessage throws, so
        // callers must not reuse either array.
        try {
            val rustEncrypted = encryptMessage(plaintext, key)
            // The arrays from the binding result are placed into the payload without cloning.
            EncryptedPayload(
                ciphertext = rustEncrypted.ciphertext,
                nonce = rustEncrypted.nonce,
                tag = rustEncrypted.tag,
            )
        } finally {
            plaintext.fill(0)
            key.fill(0)
        }
    }

    override suspend fun decrypt(
        payload: EncryptedPayload,
        key: ByteArray,
    ): ByteArray = withContext(Dispatchers.Default) {
        // Only key is zeroed here, so payload is left intact. The decrypted bytes are returned
        // straight from the binding.
        try {
            decryptMessage(
                EncryptedMessage(payload.ciphertext, payload.nonce, payload.tag),
                key,
            )
        } finally {
            key.fill(0)
        }
    }

    override suspend fun argon2Hash(
        input: ByteArray,
        salt: ByteArray,
    ): ByteArray = withContext(HeavyCryptoDispatcher) {
        val rt = Runtime.getRuntime()
        // Memory cost in KiB: an eighth of the max heap, bounded to 64..512 MiB
        val totalMemoryKb = (rt.maxMemory() / 1024).toInt()
        // For example, a 256 MiB max heap gives 262144 KiB, and dividing by 8 gives 32768, which
        // is raised to 65536. An 8 GiB heap gives 1048576, which is capped at 524288.
        val memoryKb = Integer.divideUnsigned(totalMemoryKb, 8).coerceIn(64 * 1024, 512 * 1024)
        // A 12-core device is limited to 8, and a reported count of 0 becomes 1.
        val parallelism = rt.availableProcessors().coerceIn(1, 8)
        uniffi.lattice_core.Lattice_coreKt.argon2Hash_Z3u013Y(input, salt, memoryKb, 3, parallelism)
    }

    override fun secureZero(data: ByteArray) {
        // Rust-side zeroing
        uniffi.lattice_core.Lattice_coreKt.secureZero(data)
        // JVM-side zeroing
        data.fill(0)
    }

    override suspend fun shamirSplit(
        secret: ByteArray,
        totalShares: Int,
        threshold: Int,
    ): List<ShamirShard> = withContext(Dispatchers.Default) {
        // toByte keeps only the low 8 bits, so 256 would be passed as 0.
        val shares = uniffi.lattice_core.Lattice_coreKt.shamirSplit_8olNwgk(secret, totalShares.toByte(), threshold.toByte())
        // Each byte field is widened with and 0xFF so that values from 128 to 255 come back
        // positive; for example, the byte -56 becomes 200.
        shares.map { share ->
            ShamirShard(
                index = share.index.toInt() and 0xFF,
                data = share.data,
                threshold = share.threshold.toInt() and 0xFF,
                totalShares = share.totalShares.toInt() and 0xFF,
            )
        }
    }

    override suspend fun shamirRecombine(shards: List<ShamirShard>): ByteArray = withContext(Dispatchers.Default) {
        // This reverses the split mapping. toUByte keeps only the low 8 bits, so index, threshold
        // and totalShares survive unchanged only when they are between 0 and 255. The data arrays
        // are passed on without copying.
        val rustShares = shards.map { shard ->
            ShamirShare(shard.index.toUByte(), shard.data, shard.threshold.toUByte(), shard.totalShares.toUByte())
        }
        uniffi.lattice_core.Lattice_coreKt.shamirRecombine(rustShares)
    }
}
