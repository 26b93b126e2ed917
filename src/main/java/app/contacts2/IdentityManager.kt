package app.contacts2

import android.content.Context
import android.util.Base64
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.shapes.IdentityException
import com.telvinex.app.crypto.CryptoEngine
import com.telvinex.app.crypto.GhostIdentity
import com.telvinex.app.crypto.PublicIdentity
import com.telvinex.app.crypto.SeedPhraseGenerator
import com.telvinex.app.security.KeystoreManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import java.io.File
import javax.crypto.SecretKey

/** The identity store that IdentityStoreKt makes, as the preferences store it is. */
@Suppress("UNCHECKED_CAST")
internal val Context.identityStore: DataStore<Preferences>
    get() = IdentityStoreKt.getIdentityStore(this) as DataStore<Preferences>

/**
 * Keeps the public keys in plain Base64 and the private keys encrypted with a Keystore key.
 * Everything lives in one preferences store, and the identity_exists flag is what marks an
 * identity as present.
 */
class IdentityManager internal constructor(
    private val context: Context,
    private val cryptoEngine: CryptoEngine,
    private val seedPhraseGenerator: SeedPhraseGenerator,
    private val keystoreManager: KeystoreManager,
) {

    /**
     * An absent flag reads as null, and the comparison with true turns that into false instead of
     * an error.
     */
    val hasIdentity: Flow<Boolean> = context.identityStore.data.map { it[identityExistsKey] == true }

    val displayId: Flow<String?> = context.identityStore.data.map { it[displayIdKey] }

    val isSeedBackedUp: Flow<Boolean> = context.identityStore.data.map { it[seedBackedUpKey] == true }

    private val storeScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Null until the identity store has been read once, then true: the start route waits for it. */
    @JvmField val readyFlow: StateFlow<Boolean?> = context.identityStore.data.map { true }.stateIn(storeScope, SharingStarted.Eagerly, null)

    /** Null until the identity store has been read, then whether an identity exists. */
    @JvmField val hasIdentityFlow: StateFlow<Boolean?> = hasIdentity.stateIn(storeScope, SharingStarted.Eagerly, null)

    /**
     * Removes every key in the identity store, including the backup flag, but leaves files,
     * databases and Keystore keys alone.
     */
    suspend fun clearIdentityRecords() {
        context.identityStore.edit { it.clear() }
    }

    /** Records that the user has written the seed phrase down (the paper key). */
    suspend fun markPaperKeyBackedUp() {
        context.identityStore.edit { it[seedBackedUpKey] = true }
    }

    /**
     * Each cleanup step runs in its own runCatching, so one failed deletion does not stop the
     * steps after it. The Keystore deletion runs last and outside runCatching, so its failure
     * reaches the caller.
     */
    suspend fun wipeLocalData() {
        runCatching {
            File(context.filesDir, "ivy_media_vault").deleteRecursively()
            File(context.filesDir, "lattice_media").deleteRecursively()
            File(context.filesDir, "tor_data").deleteRecursively()
            File(context.filesDir, "ai_models").deleteRecursively()
            // Removes the whole files directory, including the named subdirectories above.
            context.filesDir.deleteRecursively()
            context.cacheDir.deleteRecursively()
            // Both external locations are null when external storage is unavailable, and then they
            // are skipped.
            context.getExternalFilesDir(null)?.deleteRecursively()
            context.externalCacheDir?.deleteRecursively()
        }
        runCatching {
            // commit() writes the cleared preferences synchronously, so they are already cleared
            // before the Keystore keys go.
            context.getSharedPreferences("lattice_user_prefs", android.content.Context.MODE_PRIVATE)
                .edit().clear().commit()
        }
        runCatching {
            context.getSharedPreferences("lattice_db_meta_secure", android.content.Context.MODE_PRIVATE)
                .edit().clear().commit()
        }
        runCatching {
            context.getSharedPreferences("lattice_db_meta", android.content.Context.MODE_PRIVATE)
                .edit().clear().commit()
        }
        runCatching { context.deleteDatabase("lattice_encrypted.db") }
        runCatching { context.identityStore.edit { it.clear() } }
        keystoreManager.deleteAllKeys()
    }

    /**
     * Create a new identity from a freshly generated mnemonic.
     *
     * Derives the root seed, calls [CryptoEngine.generateIdentity] to produce the identity keys,
     * encrypts every private key with the Keystore identity key, and persists the result.
     *
     * The root seed and the mnemonic entropy are zeroed after the identity is stored.
     *
     * @return The mnemonic words and the [GhostIdentity].
     */
    suspend fun createIdentity(): Pair<List<String>, GhostIdentity> {
        val mnemonic = seedPhraseGenerator.generateMnemonic()
        val rootSeed = seedPhraseGenerator.deriveRootSeed(mnemonic.words)
        val identity = cryptoEngine.generateIdentity(rootSeed) as GhostIdentity
        val keystoreKey = keystoreManager.getOrCreateIdentityKey()

        // The whole identity is written in one edit transaction, so readers see either all of its
        // fields or none of them.
        context.identityStore.edit { prefs ->
            storeIdentity(prefs, identity, keystoreKey)
        }

        // Zero source material immediately — private seeds are now only in encrypted storage
        cryptoEngine.secureZero(rootSeed)

        // Only the entropy is zeroed here. The words are returned to the caller, which shows or
        // backs them up.
        cryptoEngine.secureZero(mnemonic.entropy)

        return Pair(mnemonic.words, identity)
    }

    /**
     * Load the public portion of the stored identity.
     *
     * Does not require Keystore decryption.
     *
     * @return [PublicIdentity] or `null` if no identity has been created yet.
     */
    suspend fun loadPublicIdentity(): PublicIdentity? {
        val prefs = context.identityStore.data.first()
        if (prefs[identityExistsKey] != true) return null
        // Inside the constructor arguments, "?: return null" returns from the whole function, so
        // any missing field gives null. A malformed Base64 value is caught below and also gives
        // null.
        return try {
            PublicIdentity(
                classicalSigningPublicKey = decodeBase64(prefs[signingPublicKeyKey] ?: return null),
                classicalExchangePublicKey = decodeBase64(prefs[exchangePublicKeyKey] ?: return null),
                pqPublicKey = decodeBase64(prefs[pqPublicKeyKey] ?: return null),
                fingerprint = decodeBase64(prefs[fingerprintKey] ?: return null),
                displayId = prefs[displayIdKey] ?: return null,
            )
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Load and decrypt the full private identity from the encrypted store.
     *
     * @throws IdentityException if a stored field is missing or decryption fails.
     * @return The [GhostIdentity], or `null` if no identity has been created.
     */
    suspend fun loadPrivateIdentity(): GhostIdentity? {
        val prefs = context.identityStore.data.first()
        // A store with no identity gives null. A store with the flag set but a field missing
        // throws instead, because that points to a partial or damaged record.
        if (prefs[identityExistsKey] != true) return null

        val keystoreKey = keystoreManager.getOrCreateIdentityKey()

        val signingPub = prefs[signingPublicKeyKey]
            ?: throw IdentityException("signing public key missing from identity store")
        val exchangePub = prefs[exchangePublicKeyKey]
            ?: throw IdentityException("exchange public key missing")
        val pqPub = prefs[pqPublicKeyKey]
            ?: throw IdentityException("PQ public key missing")
        val fingerprintB64 = prefs[fingerprintKey]
            ?: throw IdentityException("fingerprint missing")
        val storedDisplayId = prefs[displayIdKey]
            ?: throw IdentityException("display ID missing")
        val encSigningPriv = prefs[encSigningPrivateKeyKey]
            ?: throw IdentityException("encrypted signing private key missing")
        val encExchangePriv = prefs[encExchangePrivateKeyKey]
            ?: throw IdentityException("encrypted exchange private key missing")
        val encPqPriv = prefs[encPqPrivateKeyKey]
            ?: throw IdentityException("encrypted PQ private key missing")

        return try {
            GhostIdentity(
                decodeBase64(signingPub),
                keystoreManager.decrypt(decodeBase64(encSigningPriv), keystoreKey),
                decodeBase64(exchangePub),
                keystoreManager.decrypt(decodeBase64(encExchangePriv), keystoreKey),
                decodeBase64(pqPub),
                keystoreManager.decrypt(decodeBase64(encPqPriv), keystoreKey),
                decodeBase64(fingerprintB64),
                storedDisplayId,
            )
        } catch (e: Exception) {
            // Any decode or decrypt failure, including one from a different Keystore key, becomes
            // an IdentityException that keeps the cause.
            throw IdentityException("Identity decryption failed — Keystore may have rotated or data is corrupted: ${e.message}", e)
        }
    }

    /** Writes the public keys and the Keystore-encrypted private keys of [identity] to [prefs]. */
    private fun storeIdentity(prefs: MutablePreferences, identity: GhostIdentity, keystoreKey: SecretKey) {
        prefs[signingPublicKeyKey] = encodeBase64(identity.classicalSigningPublicKey)
        prefs[exchangePublicKeyKey] = encodeBase64(identity.classicalExchangePublicKey)
        prefs[pqPublicKeyKey] = encodeBase64(identity.pqPublicKey)
        prefs[fingerprintKey] = encodeBase64(identity.fingerprint)
        prefs[displayIdKey] = identity.displayId
        prefs[encSigningPrivateKeyKey] =
            encodeBase64(keystoreManager.encrypt(identity.classicalSigningPrivateKey, keystoreKey))
        prefs[encExchangePrivateKeyKey] =
            encodeBase64(keystoreManager.encrypt(identity.classicalExchangePrivateKey, keystoreKey))
        prefs[encPqPrivateKeyKey] =
            encodeBase64(keystoreManager.encrypt(identity.pqPrivateKey, keystoreKey))
        // Set in the same transaction as the keys, so the flag never becomes visible without them.
        prefs[identityExistsKey] = true
    }

    /**
     * The encode and decode flags must match. Changing them makes values that are already stored
     * undecodable.
     */
    private fun encodeBase64(bytes: ByteArray): String =
        Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_WRAP)

    private fun decodeBase64(s: String): ByteArray =
        Base64.decode(s, Base64.URL_SAFE or Base64.NO_WRAP)

    /**
     * Restore an identity from a seed phrase.
     *
     * Validates the mnemonic, derives the root seed, regenerates all keys,
     * and stores them in the encrypted identity store.
     *
     * @param words The mnemonic words.
     * @return The restored [GhostIdentity].
     * @throws IllegalArgumentException if the mnemonic fails validation.
     */
    suspend fun restoreIdentityFromSeed(words: List<String>): GhostIdentity {
        // Validation runs before any derivation, so an invalid phrase leaves the existing store
        // untouched.
        require(seedPhraseGenerator.validateMnemonic(words)) { "Invalid seed phrase" }
        val rootSeed = seedPhraseGenerator.deriveRootSeed(words)
        val identity = cryptoEngine.generateIdentity(rootSeed) as GhostIdentity
        val keystoreKey = keystoreManager.getOrCreateIdentityKey()

        // The restore overwrites the same keys that createIdentity writes. Fields already stored
        // but not written here, such as seed_backed_up, stay as they were.
        context.identityStore.edit { prefs ->
            storeIdentity(prefs, identity, keystoreKey)
        }

        cryptoEngine.secureZero(rootSeed)

        return identity
    }

    companion object {
        val identityExistsKey           = booleanPreferencesKey("identity_exists")
        val displayIdKey                = stringPreferencesKey("display_id")
        val fingerprintKey              = stringPreferencesKey("fingerprint_b64")
        val signingPublicKeyKey         = stringPreferencesKey("signing_pub_b64")
        val exchangePublicKeyKey        = stringPreferencesKey("exchange_pub_b64")
        val pqPublicKeyKey              = stringPreferencesKey("pq_pub_b64")
        val encSigningPrivateKeyKey     = stringPreferencesKey("enc_signing_priv_b64")
        val encExchangePrivateKeyKey    = stringPreferencesKey("enc_exchange_priv_b64")
        val encPqPrivateKeyKey          = stringPreferencesKey("enc_pq_priv_b64")
        val seedBackedUpKey             = booleanPreferencesKey("seed_backed_up")
    }
}
