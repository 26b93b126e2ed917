package app.cache;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;

import java.io.File;
import java.security.KeyStore;
import java.util.Arrays;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

/**
 * Disk cache of decoded chat images. Each entry is "<key>.enc" in the app cache directory and holds
 * the 12-byte GCM IV followed by the AES-256-GCM ciphertext and tag (ReadEncryptedCache reads and
 * writes it); the key never leaves the Android keystore.
 */
public final class EncryptedImageCache {
    public static final EncryptedImageCache INSTANCE = new EncryptedImageCache();

    /** Keys that may name a cache file: no path separators or "..", so an entry stays in the directory. */
    public static final s6.k_2 keyCache = new s6.k_2("[A-Za-z0-9_-][A-Za-z0-9._-]{0,127}", 0);

    private static final String KEY_ALIAS = "lattice_image_cache_key";
    // Oldest entries are dropped once the directory holds more than this many bytes.
    private static final long MAX_BYTES = 50L * 1024 * 1024;

    private EncryptedImageCache() {
    }

    private static File directory(Context context) {
        File dir = new File(context.getCacheDir(), "image_cache");
        dir.mkdirs();
        return dir;
    }

    public static File cacheFile(Context context, String key) {
        return new File(directory(context), key + ".enc");
    }

    public synchronized SecretKey secretKey() throws Exception {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        SecretKey existing = (SecretKey) keyStore.getKey(KEY_ALIAS, null);
        if (existing != null) {
            return existing;
        }
        KeyGenerator generator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        // 3 is PURPOSE_ENCRYPT | PURPOSE_DECRYPT.
        generator.init(new KeyGenParameterSpec.Builder(KEY_ALIAS, 3)
                .setBlockModes("GCM")
                .setEncryptionPaddings("NoPadding")
                .setKeySize(256)
                .build());
        return generator.generateKey();
    }

    /** Called after an entry is written: trims the cache to MAX_BYTES, oldest entries first. */
    public static void onEntryWritten(Context context) {
        File[] files = directory(context).listFiles();
        if (files == null) {
            return;
        }
        long total = 0;
        for (File f : files) {
            total += f.length();
        }
        if (total <= MAX_BYTES) {
            return;
        }
        Arrays.sort(files, (a, b) -> Long.compare(a.lastModified(), b.lastModified()));
        for (File f : files) {
            if (total <= MAX_BYTES) {
                break;
            }
            total -= f.length();
            f.delete();
        }
    }
}
