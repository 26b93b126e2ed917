// Stand-in for the Android keystore (a device part): a software JCA provider named
// "AndroidKeyStore". Keys live in this process's memory; AES keys are made from a
// KeyGenParameterSpec and used by the platform's own AES/GCM cipher. The host has no StrongBox,
// so a spec asking for StrongBox fails with StrongBoxUnavailableException as on such a device.
// The test base and the start register it with install().
package host.keystore;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.security.keystore.StrongBoxUnavailableException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyStoreException;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * Imitates the Android keystore in memory: every Store instance and every AesGenerator share the
 * static KEYS map, so a key generated under an alias is at once visible through the store.
 */
public final class SoftwareAndroidKeyStore extends Provider {
    public static final String NAME = "AndroidKeyStore";

    /** The process-wide key entries, as the device keystore is one per app. */
    static final Map<String, Key> KEYS = new ConcurrentHashMap<>();

    public SoftwareAndroidKeyStore() {
        super(NAME, "1.0", "Software stand-in for the Android keystore");
        put("KeyStore." + NAME, Store.class.getName());
        put("KeyGenerator.AES", AesGenerator.class.getName());
    }

    /** Registers the provider once; later calls do nothing. */
    public static synchronized void install() {
        // one registered by another class loader (another Robolectric sandbox) can't read this one's specs
        java.security.Provider registered = Security.getProvider(NAME);
        if (registered != null && registered.getClass() != SoftwareAndroidKeyStore.class) {
            Security.removeProvider(NAME);
        }
        if (Security.getProvider(NAME) == null) {
            Security.addProvider(new SoftwareAndroidKeyStore());
        }
    }

    /** Forgets every key, as when the app's data is cleared. */
    public static void forgetAllKeys() {
        KEYS.clear();
    }

    public static final class Store extends KeyStoreSpi {
        @Override
        public Key engineGetKey(String alias, char[] password) {
            // Gives the stored key itself, whose getEncoded yields its raw bytes; keys from
            // Android's keystore give null there.
            return KEYS.get(alias);
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            return null;
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            return null;
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            // Gives the time of this call, not the key's creation time that Android's keystore
            // reports.
            return KEYS.containsKey(alias) ? new Date() : null;
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            KEYS.put(alias, key);
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) throws KeyStoreException {
            throw new KeyStoreException("Operation not supported");
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) throws KeyStoreException {
            throw new KeyStoreException("Operation not supported");
        }

        @Override
        public void engineDeleteEntry(String alias) {
            KEYS.remove(alias);
        }

        @Override
        public Enumeration<String> engineAliases() {
            return Collections.enumeration(KEYS.keySet());
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return KEYS.containsKey(alias);
        }

        @Override
        public int engineSize() {
            return KEYS.size();
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            return KEYS.containsKey(alias);
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return false;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            return null;
        }

        /**
         * Does nothing here, whereas Android's keystore throws UnsupportedOperationException on
         * store.
         */
        @Override
        public void engineStore(OutputStream stream, char[] password) {
        }

        @Override
        public void engineLoad(InputStream stream, char[] password) {
        }
    }

    public static final class AesGenerator extends KeyGeneratorSpi {
        private KeyGenParameterSpec spec;
        private SecureRandom random = new SecureRandom();

        @Override
        protected void engineInit(SecureRandom random) {
            throw new UnsupportedOperationException("Cannot initialize without a KeyGenParameterSpec");
        }

        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException {
            if (!(params instanceof KeyGenParameterSpec)) {
                throw new InvalidAlgorithmParameterException("Unsupported params class: " + (params == null ? null : params.getClass().getName()) + ". Supported: " + KeyGenParameterSpec.class.getName());
            }
            KeyGenParameterSpec s = (KeyGenParameterSpec) params;
            int size = s.getKeySize() == -1 ? 128 : s.getKeySize();
            if (size != 128 && size != 192 && size != 256) {
                throw new InvalidAlgorithmParameterException("Unsupported key size: " + size);
            }
            if ((s.getPurposes() & (KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)) == 0) {
                throw new InvalidAlgorithmParameterException("AES keys need an encrypt or decrypt purpose");
            }
            this.spec = s;
            if (random != null) {
                this.random = random;
            }
        }

        @Override
        protected void engineInit(int keysize, SecureRandom random) {
            throw new UnsupportedOperationException("Cannot initialize without a KeyGenParameterSpec");
        }

        @Override
        protected SecretKey engineGenerateKey() {
            if (spec == null) {
                throw new IllegalStateException("Not initialized");
            }
            if (spec.isStrongBoxBacked()) {
                throw new java.security.ProviderException("Failed to generate key", new StrongBoxUnavailableException("No StrongBox on this host"));
            }
            int size = spec.getKeySize() == -1 ? 128 : spec.getKeySize();
            byte[] bytes = new byte[size / 8];
            random.nextBytes(bytes);
            SecretKey key = new SecretKeySpec(bytes, KeyProperties.KEY_ALGORITHM_AES);
            KEYS.put(spec.getKeystoreAlias(), key);
            return key;
        }
    }
}
