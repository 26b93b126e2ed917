/*
 * Creates and uses 256-bit AES-GCM keys in the Android Keystore under two fixed aliases, one for
 * the database and one for identity data. getOrCreateKey returns a stored key or generates one,
 * asking for StrongBox first and retrying once without it, and records the result in
 * achievedBackingLevel. If no hardware-backed key can be made, it throws rather than falling back
 * to software. encrypt and decrypt share one byte layout, a 12-byte IV followed by ciphertext and
 * tag, so data from encrypt can be read back with the same key. verifyKeyAttestation inspects the
 * certificate chain stored for an alias.
 */
package com.telvinex.app.security

import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Log
import java.security.KeyStore
import java.security.cert.X509Certificate
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.inject.Inject
import javax.inject.Singleton
import keyspec.UserAuthParameters

/**
 * StrongBox requested with explicit TEE fallback.
 */
@Singleton
class KeystoreManager @Inject constructor() {

    /** Hardware backing level of a generated key. */
    enum class KeyBackingLevel { STRONGBOX, TEE, SOFTWARE }

    /**
     * AndroidKeyStore must be loaded before it can be queried; load(null) does this, and
     * construction fails if the provider is missing.
     */
    private val keyStore: KeyStore = KeyStore.getInstance(ANDROID_KEYSTORE).apply { load(null) }
    /**
     * Starts at SOFTWARE and is written only when a key is generated; a key already in the store
     * leaves it unchanged, and deleteAllKeys does not reset it.
     */
    @Volatile var achievedBackingLevel: KeyBackingLevel = KeyBackingLevel.SOFTWARE
        private set

    /**
     * Both callers pass userAuthRequired = false, so the user-authentication branches in
     * getOrCreateKey are not reached from here.
     */
    fun getOrCreateDatabaseKey(): SecretKey = getOrCreateKey(DB_KEY_ALIAS, userAuthRequired = false)
    fun getOrCreateIdentityKey(): SecretKey = getOrCreateKey(IDENTITY_KEY_ALIAS, userAuthRequired = false)

    fun encrypt(data: ByteArray, key: SecretKey): ByteArray {
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        // No IV is supplied; randomized encryption in the key spec makes the cipher pick a fresh
        // IV for each call.
        cipher.init(Cipher.ENCRYPT_MODE, key)
        // Output is IV then ciphertext with the GCM tag appended: a 5-byte input gives 12 + 5 + 16
        // = 33 bytes.
        val combined = cipher.iv + cipher.doFinal(data)
        return combined
    }

    fun decrypt(encryptedData: ByteArray, key: SecretKey): ByteArray {
        // Inputs of 12 bytes or fewer hold no ciphertext; longer inputs that are truncated or
        // altered make doFinal throw on the tag check instead of returning data.
        if (encryptedData.size <= GCM_IV_LENGTH) throw IllegalArgumentException("Encrypted data too short")
        val iv = encryptedData.copyOfRange(0, GCM_IV_LENGTH)
        val ciphertext = encryptedData.copyOfRange(GCM_IV_LENGTH, encryptedData.size)
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        // GCM_TAG_LENGTH is in bits, so 128 matches the 16-byte tag at the end of the data.
        cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(GCM_TAG_LENGTH, iv))
        return cipher.doFinal(ciphertext)
    }

    fun deleteAllKeys() {
        // Only the two fixed aliases are removed; any other alias that hasKey can report stays in
        // the store.
        listOf(IDENTITY_KEY_ALIAS, DB_KEY_ALIAS).forEach { alias ->
            if (keyStore.containsAlias(alias)) keyStore.deleteEntry(alias)
        }
    }

    fun hasKey(alias: String): Boolean = keyStore.containsAlias(alias)

    private fun getOrCreateKey(keyAlias: String, userAuthRequired: Boolean): SecretKey {
        // A stored key is returned as is, without rechecking its spec or backing level.
        keyStore.getKey(keyAlias, null)?.let { return it as SecretKey }

        val builder = KeyGenParameterSpec.Builder(keyAlias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            .setKeySize(256)
            // Randomized encryption required — forces fresh IV per operation.
            .setRandomizedEncryptionRequired(true)

        // Request StrongBox (HSM), fall back to TEE.
        var achieved = KeyBackingLevel.STRONGBOX
        // achieved stays STRONGBOX unless requesting StrongBox throws right away; most hardware
        // failures only show up later, at generateKey.
        try {
            builder.setIsStrongBoxBacked(true)
            android.util.Log.i("KeystoreManager", "Key '$keyAlias': StrongBox HSM backing requested")
        } catch (e: Exception) {
            achieved = KeyBackingLevel.TEE
            android.util.Log.w("KeystoreManager", "Key '$keyAlias': StrongBox unavailable (${e.message}), using TEE")
        }

        if (userAuthRequired) {
            builder.setUserAuthenticationRequired(true)
            UserAuthParameters.configure(builder)
            builder.setInvalidatedByBiometricEnrollment(true)
        }

        val keyGen = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEYSTORE)
        try {
            keyGen.init(builder.build())
            val key = keyGen.generateKey()
            achievedBackingLevel = achieved
            android.util.Log.i("KeystoreManager", "Key '$keyAlias' generated with backing: $achieved")
            return key
        } catch (e: Exception) {
            // Only a StrongBox attempt gets a retry; if the TEE retry also throws, its exception
            // propagates uncaught, and a failure that was already TEE ends in the
            // SecurityException below.
            if (achieved == KeyBackingLevel.STRONGBOX) {
                android.util.Log.w("KeystoreManager", "Key '$keyAlias': StrongBox generation failed (${e.message}), retrying with TEE-only backing")
                // Repeats the first spec without the StrongBox request, so any change to the first
                // builder must be mirrored here.
                val fallbackBuilder = KeyGenParameterSpec.Builder(keyAlias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .setKeySize(256)
                    .setRandomizedEncryptionRequired(true)
                if (userAuthRequired) {
                    fallbackBuilder.setUserAuthenticationRequired(true)
                    UserAuthParameters.configure(fallbackBuilder)
                    fallbackBuilder.setInvalidatedByBiometricEnrollment(true)
                }
                keyGen.init(fallbackBuilder.build())
                val key = keyGen.generateKey()
                achievedBackingLevel = KeyBackingLevel.TEE
                android.util.Log.i("KeystoreManager", "Key '$keyAlias' generated with TEE backing (StrongBox unavailable)")
                return key
            }
            // No software fallback: if hardware keystore (StrongBox → TEE) fails, refuse to continue.
            throw SecurityException(
                "FATAL: Hardware Security Module unavailable on ${android.os.Build.MODEL}. " +
                "Lattice requires TEE or StrongBox hardware-backed keystore to protect your identity keys. " +
                "This device cannot run Lattice securely."
            )
        }
    }

    /**
     * Verify Android key attestation for the given key alias.
     * Returns true if the key's leaf certificate carries the Android key attestation
     * extension (OID 1.3.6.1.4.1.11129.2.1.17) and each certificate in the chain
     * is signed by the next one.
     */
    fun verifyKeyAttestation(alias: String): Boolean {
        // Any exception, including a chain entry that is not an X509Certificate, yields false.
        return try {
            val certChain = keyStore.getCertificateChain(alias)
            if (certChain == null || certChain.isEmpty()) {
                android.util.Log.w("KeystoreManager", "No attestation chain for key '$alias'")
                return false
            }
            // let is inline, so the return inside it exits verifyKeyAttestation, not just the
            // lambda.
            certChain[0].let { cert ->
                val extensionValue = (cert as X509Certificate).getExtensionValue("1.3.6.1.4.1.11129.2.1.17")
                if (extensionValue == null) {
                    android.util.Log.w("KeystoreManager", "Key '$alias' has no attestation extension \u2014 may be software-backed")
                    return false
                }
            }
            // Verify each certificate is signed by the next one in the chain.
            val lastIdx = certChain.size - 1
            // Each certificate is checked against the next one's public key: a 3-certificate chain
            // checks 0 with 1 and 1 with 2; the last is checked against nothing, and a
            // 1-certificate chain skips the loop.
            for (i in 0 until lastIdx) {
                val cert = certChain[i] as X509Certificate
                try {
                    cert.verify(certChain[i + 1].publicKey)
                } catch (e: Exception) {
                    android.util.Log.e("KeystoreManager", "Key '$alias' attestation chain broken at position $i: ${e.message}")
                    return false
                }
            }
            android.util.Log.i("KeystoreManager", "Key '$alias' attestation verified: ${certChain.size}-cert chain valid")
            true
        } catch (e: Exception) {
            android.util.Log.e("KeystoreManager", "Key attestation verification failed for '$alias': ${e.message}")
            false
        }
    }

    companion object {
        private const val ANDROID_KEYSTORE = "AndroidKeyStore"
        private const val IDENTITY_KEY_ALIAS = "lattice_identity_master_key"
        private const val DB_KEY_ALIAS = "lattice_db_encryption_key"
        /**
         * decrypt splits the input at this offset, so it must equal the IV size the cipher
         * generates in encrypt.
         */
        private const val GCM_IV_LENGTH = 12
        private const val GCM_TAG_LENGTH = 128
        private const val TAG = "KeystoreManager"
    }
}
