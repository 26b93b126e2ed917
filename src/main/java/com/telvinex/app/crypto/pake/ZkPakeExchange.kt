package com.telvinex.app.crypto.pake

import app.net.TorConnectionManager
import com.telvinex.app.crypto.CryptoEngine
import com.telvinex.app.crypto.EncryptedPayload
import com.telvinex.app.crypto.PublicIdentity
import java.security.MessageDigest
import java.security.SecureRandom
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import uniffi.lattice_core.Lattice_coreKt.hkdfExpandRaw_jXDDuk8 as hkdfExpandRaw
import uniffi.lattice_core.Lattice_coreKt.x25519DerivePublic
import uniffi.lattice_core.Lattice_coreKt.x25519Dh

/**
 * ZK-PAKE key exchange with a blinding step.
 *
 * Both participants derive the same PAKE key from a shared passphrase and
 * exchange ephemeral X25519 public keys that are XOR-masked with a mask
 * derived from that key, so the relay only ever sees blinded keys.
 *
 * ## Protocol:
 * 1. PAKE key = Argon2 hash of the passphrase.
 * 2. Each participant generates an ephemeral X25519 key pair and sends
 *    its public key XORed with HKDF-Expand(PAKE key) to the relay.
 * 3. Each receives the peer's blinded key and removes the mask.
 * 4. X25519(e_self, e_peer) → shared secret.
 * 5. Lexicographically lower blinded key = "initiator", higher = "responder".
 * 6. Public identities are exchanged, encrypted with the shared secret.
 *
 * ## Constraints:
 * - Aborts if the received blinded key is byte-identical to our own.
 * - Polling for the peer gives up after 300s.
 *
 * @property torService Tor connection manager for the transport.
 * @property cryptoEngine CryptoEngine for Argon2 hashing, encryption and key wiping.
 */
@Singleton
class ZkPakeExchange @Inject constructor(
    private val torService: TorConnectionManager,
    private val cryptoEngine: CryptoEngine
) {

    companion object {
        private const val RENDEZVOUS_PORT = 9155u

        /** One byte as two lower-case hex digits, as the session ids are written. */
        @JvmStatic fun formatHexByte(b: Byte): String = "%02x".format(b)

        /** Polling timeout for the peer (300s). */
        private const val SESSION_TTL_MS = 300_000L

        /** PAKE salt prefix, fixed for protocol version binding. */
        private const val PAKE_SALT = "lattice-pake-v1"

        /**
         * Minimum serialized public identity size in bytes.
         * = 32 (signing) + 32 (exchange) + 1184 (pq key) + 20 (fingerprint) + at least 1 byte of displayId.
         */
        const val MIN_IDENTITY_SIZE = 1269
    }

    private val secureRandom: SecureRandom = SecureRandom.getInstanceStrong()

    // ──────────────────────────────────────────────────────────────────────
    //  Public API
    // ──────────────────────────────────────────────────────────────────────

    /**
     * Runs a ZK-PAKE exchange with the peer that uses the same passphrase.
     *
     * Protocol sequence:
     * 1. Derive PAKE key from passphrase via Argon2.
     * 2. Generate ephemeral X25519 key pair.
     * 3. Blind our ephemeral public key with a mask derived from the PAKE key.
     * 4. Register our blinded key on the rendezvous relay.
     * 5. Poll for the peer's blinded key; lexicographic comparison determines role.
     * 6. Perform ECDH → shared secret.
     * 7. Encrypt our PublicIdentity with shared secret and exchange.
     * 8. Decrypt peer's PublicIdentity.
     * 9. Wipe PAKE key, ephemeral private key and shared secret.
     *
     * @param passphrase          The shared passphrase.
     * @param rendezvousServer    Address of the rendezvous relay.
     * @param myPublicIdentity    Our public identity for exchange.
     * @return Result containing the peer's PublicIdentity or an error.
     */
    suspend fun exchange(
        passphrase: String,
        rendezvousServer: String,
        myPublicIdentity: PublicIdentity
    ): Result<PublicIdentity> = withContext(Dispatchers.Default) {
        try {
            // Step 1: Derive PAKE key via Argon2.
            val pakeKey = derivePakeKey(passphrase)

            // Step 2: Generate ephemeral X25519 key pair.
            val ephemeralPrivateKey = ByteArray(32)
            secureRandom.nextBytes(ephemeralPrivateKey)
            val ephemeralPublicKey = deriveX25519Public(ephemeralPrivateKey)

            // Step 3: Blind our ephemeral public key with PAKE key.
            val blindedKey = blindKey(ephemeralPublicKey, pakeKey)

            // Step 4: Derive session ID from the PAKE key (domain-separated).
            val sessionId = deriveSessionId(pakeKey)

            // Register our blinded key on the relay.
            val registerMsg = buildPakeMessage(sessionId, blindedKey, "participant")
            torService.sendRaw(rendezvousServer, RENDEZVOUS_PORT, registerMsg).getOrThrow()

            // Step 5: Poll for peer's blinded key (abort on timeout).
            val peerBlindedKey = pollForPeer(rendezvousServer, sessionId, "participant", blindedKey)

            // If received key is byte-identical to our own, abort
            // (possible reflection attack).
            if (compareByteArrays(blindedKey, peerBlindedKey) == 0) {
                throw SecurityException(
                    "PAKE ABORT: Identical blinded keys detected — possible reflection attack. Session: $sessionId"
                )
            }

            // Determine roles via lexicographic comparison.
            val isInitiator = compareByteArrays(blindedKey, peerBlindedKey) < 0

            // Extract peer's ephemeral public key (unblind).
            val peerEphemeralPublic = unblindKey(peerBlindedKey, pakeKey)

            // Step 6: ECDH → shared secret (raw X25519 DH).
            val sharedSecret = computeSharedSecret(ephemeralPrivateKey, peerEphemeralPublic)

            // Step 7: Encrypt our PublicIdentity with shared secret.
            val myIdentityBytes = serializePublicIdentity(myPublicIdentity)
            val ephFingerprint = ByteArray(24)
            secureRandom.nextBytes(ephFingerprint)
            val encrypted = cryptoEngine.encrypt(myIdentityBytes, sharedSecret.copyOf(), ephFingerprint) as EncryptedPayload
            val encryptedPayload = encrypted.nonce + encrypted.tag + encrypted.ciphertext

            // Exchange encrypted identities.
            val exchangeMsg = buildExchangeMessage(
                sessionId,
                if (isInitiator) "initiator" else "responder",
                encryptedPayload
            )
            val peerEncryptedResponse = torService.sendRaw(rendezvousServer, RENDEZVOUS_PORT, exchangeMsg).getOrThrow()

            // Step 8: Decrypt peer's PublicIdentity.
            val peerIdentityBytes = decryptPeerIdentity(peerEncryptedResponse, sharedSecret)
            val peerIdentity = deserializePublicIdentity(peerIdentityBytes)

            // Step 9: Wipe key material.
            cryptoEngine.secureZero(pakeKey)
            cryptoEngine.secureZero(ephemeralPrivateKey)
            cryptoEngine.secureZero(sharedSecret)

            Result.success(peerIdentity)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Initiates a ZK-PAKE exchange as the initiator role.
     * Convenience alias for [exchange].
     */
    suspend fun initiateExchange(
        passphrase: String,
        rendezvousServer: String,
        identity: PublicIdentity
    ): Result<PublicIdentity> = exchange(passphrase, rendezvousServer, identity)

    /**
     * Responds to a ZK-PAKE exchange as the responder role.
     * Convenience alias for [exchange] (same protocol, role determined by lexicographic comparison).
     */
    suspend fun respondToExchange(
        passphrase: String,
        rendezvousServer: String,
        identity: PublicIdentity
    ): Result<PublicIdentity> = exchange(passphrase, rendezvousServer, identity)

    // ──────────────────────────────────────────────────────────────────────
    //  Internal Protocol Steps
    // ──────────────────────────────────────────────────────────────────────

    /**
     * Derives the PAKE key from the user's passphrase using [CryptoEngine.argon2Hash].
     *
     * Salt = "lattice-pake-v1:" + passphrase length, deterministic for the
     * same passphrase.
     */
    private suspend fun derivePakeKey(passphrase: String): ByteArray {
        val salt = "$PAKE_SALT:${passphrase.length}".toByteArray(Charsets.UTF_8)
        val passphraseBytes = passphrase.toByteArray(Charsets.UTF_8)

        return cryptoEngine.argon2Hash(passphraseBytes, salt) as ByteArray
    }

    /**
     * Derives a session ID from the passphrase: the first 16 bytes of
     * SHA-256 with domain separation, hex-encoded.
     */
    private fun deriveSessionId(passphrase: String): String {
        val digest = MessageDigest.getInstance("SHA-256")
        val domain = "lattice-pake-session:".toByteArray(Charsets.UTF_8)
        val hash = digest.digest(domain + passphrase.toByteArray(Charsets.UTF_8))
        return hash.take(16).joinToString("") { "%02x".format(it) }
    }

    /**
     * Derives a session ID from the Argon2-derived PAKE key: 16 bytes of
     * HKDF-Expand with domain separation, hex-encoded.
     */
    private fun deriveSessionId(pakeKey: ByteArray): String {
        val sessionInfo = "lattice-pake-session-id-v1".toByteArray(Charsets.UTF_8)
        val id = nativeHkdfExpand(pakeKey, sessionInfo, 16)
        return id.joinToString("") { "%02x".format(it) }
    }

    /**
     * Derives an X25519 public key from a private key via the native core.
     */
    private fun deriveX25519Public(privateKey: ByteArray): ByteArray {
        require(privateKey.size == 32) { "X25519 private key must be 32 bytes" }
        return nativeX25519DerivePublic(privateKey)
    }

    /** Calls uniffi.lattice_core.x25519DerivePublic. */
    private fun nativeX25519DerivePublic(privateKey: ByteArray): ByteArray { return x25519DerivePublic(privateKey) }

    /**
     * Compute X25519 Diffie-Hellman shared secret via the native core.
     *
     * The shared secret is the raw 32-byte DH output.
     *
     * @param privateKey Our X25519 private key (32 bytes).
     * @param publicKey  The peer's X25519 public key (32 bytes).
     * @return 32-byte X25519 shared secret.
     * @throws IllegalArgumentException if keys are not 32 bytes.
     */
    private fun computeSharedSecret(privateKey: ByteArray, publicKey: ByteArray): ByteArray {
        require(privateKey.size == 32) { "X25519 private key must be 32 bytes" }
        require(publicKey.size == 32) { "X25519 public key must be 32 bytes" }
        return nativeX25519Dh(privateKey, publicKey)
    }

    /** Calls uniffi.lattice_core.x25519Dh. */
    private fun nativeX25519Dh(privateKey: ByteArray, publicKey: ByteArray): ByteArray { return x25519Dh(privateKey, publicKey) }

    /**
     * Blinds an ephemeral public key with the PAKE key.
     *
     * Uses HKDF-Expand(key = pakeKey, info = "lattice-pake-blind-mask-v1", length = 32)
     * as a mask and XORs it with the ephemeral public key.
     */
    private fun blindKey(ephemeralPublic: ByteArray, pakeKey: ByteArray): ByteArray {
        val blindInfo = "lattice-pake-blind-mask-v1".toByteArray(Charsets.UTF_8)
        val mask = nativeHkdfExpand(pakeKey, blindInfo, 32)
        return ByteArray(minOf(ephemeralPublic.size, mask.size)) { i ->
            (ephemeralPublic[i].toInt() xor mask[i].toInt()).toByte()
        }
    }

    /**
     * Unblinds a peer's blinded public key by reversing the blinding operation.
     * Inverse of [blindKey].
     */
    private fun unblindKey(blindedKey: ByteArray, pakeKey: ByteArray): ByteArray {
        // Same mask generation as blindKey, XOR with blinded key.
        // (XOR is its own inverse: a XOR b XOR b = a)
        val blindInfo = "lattice-pake-blind-mask-v1".toByteArray(Charsets.UTF_8)
        val mask = nativeHkdfExpand(pakeKey, blindInfo, 32)
        return ByteArray(minOf(blindedKey.size, mask.size)) { i ->
            (blindedKey[i].toInt() xor mask[i].toInt()).toByte()
        }
    }

    /**
     * Wraps key material in a rendezvous message.
     *
     * Format: "sessionId:role:" (UTF-8) followed by the blinded key.
     */
    private fun buildPakeMessage(sessionId: String, blindedKey: ByteArray, role: String): ByteArray {
        val sessionPrefix = "$sessionId:$role:".toByteArray(Charsets.UTF_8)
        return sessionPrefix + blindedKey
    }

    /**
     * Builds an encrypted PublicIdentity exchange message.
     */
    private fun buildExchangeMessage(sessionId: String, role: String, encryptedIdentity: ByteArray): ByteArray {
        val sessionPrefix = "$sessionId:exchange:$role:".toByteArray(Charsets.UTF_8)
        return sessionPrefix + encryptedIdentity
    }

    /**
     * Polls the rendezvous relay for the peer's blinded key with
     * exponential backoff (500 ms up to 10 s).
     *
     * Aborts after [SESSION_TTL_MS] (300s).
     *
     * @param expectedBlindedKey Our own blinded key, used to tell our own key
     *   apart from the peer's in the rendezvous response.
     */
    private suspend fun pollForPeer(
        rendezvousServer: String,
        sessionId: String,
        role: String,
        expectedBlindedKey: ByteArray = ByteArray(0)
    ): ByteArray {
        val pollMessage = "$sessionId:poll:$role".toByteArray(Charsets.UTF_8)
        val startTime = System.currentTimeMillis()
        var pollDelayMs = 500L
        val maxPollDelayMs = 10_000L

        while (System.currentTimeMillis() - startTime < SESSION_TTL_MS) {
            try {
                val response = torService.sendRaw(rendezvousServer, RENDEZVOUS_PORT, pollMessage).getOrThrow()
                // Response format: [4-byte big-endian length][first key][second key (remainder)]
                if (response.size > 4) {
                    val firstLen = (((response[0].toInt() and 0xFF) shl 24) or
                            ((response[1].toInt() and 0xFF) shl 16) or
                            ((response[2].toInt() and 0xFF) shl 8) or
                            (response[3].toInt() and 0xFF))
                    // Long arithmetic guards against overflow from a corrupted 32-bit length.
                    if (firstLen + 4L <= response.size) {
                        val firstKey = response.copyOfRange(4, 4 + firstLen)
                        val secondKey = response.copyOfRange(4 + firstLen, response.size)
                        // The first key is the peer's only if it differs from our own;
                        // otherwise the second key is taken.
                        val peerKey = if (expectedBlindedKey.isNotEmpty()
                            && !firstKey.contentEquals(expectedBlindedKey)) firstKey else secondKey
                        return peerKey
                    }
                }
            } catch (_: Exception) {
                // Peer not yet connected — continue polling.
            }
            delay(pollDelayMs)
            pollDelayMs = minOf(pollDelayMs * 2, maxPollDelayMs)
        }

        throw IllegalStateException("Peer did not respond within ${SESSION_TTL_MS / 1000}s timeout")
    }

    // ──────────────────────────────────────────────────────────────────────
    //  Serialization / Deserialization
    // ──────────────────────────────────────────────────────────────────────

    /**
     * Serializes a PublicIdentity to bytes for transmission:
     *   [classicalSigningPublicKey(32) + classicalExchangePublicKey(32) +
     *    pqPublicKey(1184) + fingerprint(20) + displayId(UTF-8, var)]
     */
    private fun serializePublicIdentity(identity: PublicIdentity): ByteArray {
        return identity.classicalSigningPublicKey + identity.classicalExchangePublicKey +
               identity.pqPublicKey + identity.fingerprint + identity.displayId.toByteArray()
    }

    /**
     * Deserializes a PublicIdentity from raw bytes.
     *
     * Format per [serializePublicIdentity]:
     *   - bytes \[0..32\]:    classicalSigningPublicKey
     *   - bytes \[32..64\]:   classicalExchangePublicKey
     *   - bytes \[64..1248\]: pqPublicKey (1184 bytes)
     *   - bytes \[1248..1268\]: fingerprint (20 bytes)
     *   - bytes \[1268..end\]: displayId (UTF-8 remainder)
     *
     * Validates minimum byte count before slicing to reject
     * malformed peer data.
     *
     * @throws IllegalArgumentException if the byte array is shorter than [MIN_IDENTITY_SIZE].
     */
    private fun deserializePublicIdentity(bytes: ByteArray): PublicIdentity {
        require(bytes.size >= MIN_IDENTITY_SIZE) {
            "Serialized identity too short: ${bytes.size} bytes (min $MIN_IDENTITY_SIZE). " +
            "Possible data corruption or protocol mismatch."
        }
        val pos = 0

        val signing = bytes.copyOfRange(pos, pos + 32)
        val exchange = bytes.copyOfRange(pos + 32, pos + 64)
        val pq = bytes.copyOfRange(pos + 64, pos + 1248)  // 1184
        val fp = bytes.copyOfRange(pos + 1248, pos + 1268)
        val displayId = bytes.copyOfRange(pos + 1268, bytes.size).decodeToString()

        return PublicIdentity(
            classicalSigningPublicKey = signing,
            classicalExchangePublicKey = exchange,
            pqPublicKey = pq,
            fingerprint = fp,
            displayId = displayId
        )
    }

    // ──────────────────────────────────────────────────────────────────────
    //  Shared AEAD Helpers
    // ──────────────────────────────────────────────────────────────────────

    /**
     * Decrypts the peer's encrypted PublicIdentity.
     *
     * Expected format: [nonce(24)][tag(16)][ciphertext(...)]
     */
    private suspend fun decryptPeerIdentity(encryptedData: ByteArray, sharedSecret: ByteArray): ByteArray {
        require(encryptedData.size >= 24 + 16 + 1) {
            "PAKE encrypted payload too short: ${encryptedData.size} bytes (min ${24 + 16 + 1})"
        }
        val nonce = encryptedData.copyOfRange(0, 24)
        val tag = encryptedData.copyOfRange(24, 40)
        val ciphertext = encryptedData.copyOfRange(40, encryptedData.size)
        val payload = EncryptedPayload(ciphertext = ciphertext, nonce = nonce, tag = tag)
        return cryptoEngine.decrypt(payload, sharedSecret) as ByteArray
    }

    /** Calls uniffi.lattice_core.hkdfExpandRaw. */
    private fun nativeHkdfExpand(ikm: ByteArray, info: ByteArray, length: Int): ByteArray { return hkdfExpandRaw(ikm, info, length) }

    /**
     * Compares two byte arrays lexicographically.
     * Returns negative if a < b, zero if a == b, positive if a > b.
     */
    private fun compareByteArrays(a: ByteArray, b: ByteArray): Int {
        val minLen = minOf(a.size, b.size)
        for (i in 0 until minLen) {
            val cmp = (a[i].toInt() and 0xFF) - (b[i].toInt() and 0xFF)
            if (cmp != 0) return cmp
        }
        return a.size - b.size
    }

}
