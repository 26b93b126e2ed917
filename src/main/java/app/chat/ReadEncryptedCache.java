/*
 * Coroutine body that returns the bytes for a media key, preferring an AES-GCM encrypted copy on
 * disk from EncryptedImageCache and falling back to the bytes held in the MessageMedia. On a hit
 * the file is split into a 12-byte IV and ciphertext and then decrypted. On a miss or a failed
 * read, the entry's bytes are encrypted under a fresh IV, written to the cache file, and
 * onEntryWritten is called. Both disk steps run only when keyCache.c(key) is true, and their
 * errors are logged and swallowed, so a disk failure still returns entry.bytes.
 */
package app.chat;

import kotlin.ResultKt;

import android.content.Context;
import android.util.Log;

import app.cache.EncryptedImageCache;
import app.model.MessageMedia;

import java.io.File;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;

public final class ReadEncryptedCache extends b6.i implements j6.e_2<Object, Object, Object> {
    public final Context context;
    public final String key;
    public final MessageMedia cacheEntry;

    /**
     * create copies context, key and cacheEntry into a new instance for each new continuation.
     */
    public ReadEncryptedCache(Context context, String key, MessageMedia cacheEntry, Z5.c_2 continuation) {
        super(2, continuation);
        this.context = context;
        this.key = key;
        this.cacheEntry = cacheEntry;
    }

    @Override
    public final Z5.c_2 create(Object obj, Z5.c_2 continuation) {
        return new ReadEncryptedCache(this.context, this.key, this.cacheEntry, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReadEncryptedCache) create((v6.y_2) obj, (Z5.c_2) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        kotlin.coroutines.intrinsics.CoroutineSingletons a = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(value);
        EncryptedImageCache cache = EncryptedImageCache.INSTANCE;
        Context context = this.context;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        String key = this.key;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
        // A disk read is attempted only when keyCache.c(key) is true; otherwise bytes stays null
        // and the fallback below runs.
        boolean cacheable = EncryptedImageCache.keyCache.c(key);
        byte[] bytes = null;
        if (cacheable) {
            File cachedFile = EncryptedImageCache.cacheFile(context, key);
            if (cachedFile.exists()) {
                try {
                    byte[] fileBytes = g6.j_2.b(cachedFile);
                    // The first 12 bytes are the GCM IV, the rest is the ciphertext.
                    if (fileBytes.length >= 12) {
                        // This branch is entered for files of 12 bytes or more; with exactly 12
                        // the ciphertext is empty and doFinal throws, because it is shorter than
                        // the 128-bit tag. Shorter files skip the branch, leave bytes null and are
                        // rewritten by the fallback path.
                        byte[] ivBytes = V5.l_2.m(fileBytes, 0, 12);
                        byte[] cipherText = V5.l_2.m(fileBytes, 12, fileBytes.length);
                        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                        // Mode 2 is Cipher.DECRYPT_MODE with a 128-bit tag, so a wrong key or an
                        // altered file makes doFinal throw into the catch.
                        cipher.init(2, cache.secretKey(), new GCMParameterSpec(128, ivBytes));
                        bytes = cipher.doFinal(cipherText);
                    }
                } catch (Throwable th) {
                    Throwable th2 = th;
                    Log.d("EncryptedCache", "cache read failed for " + key + ": " + th2.getMessage());
                    // A file that fails to read or authenticate is deleted, so the fallback path
                    // below can write a fresh copy.
                    cachedFile.delete();
                }
            }
        }
        if (bytes == null) {
            EncryptedImageCache cache2 = EncryptedImageCache.INSTANCE;
            MessageMedia entry = this.cacheEntry;
            byte[] data = entry.bytes;
            if (EncryptedImageCache.keyCache.c(key)) {
                try {
                    Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                    // Mode 1 is ENCRYPT_MODE with no IV supplied, so the provider generates one;
                    // the write goes ahead only when that IV is exactly 12 bytes, the length the
                    // read path slices off.
                    cipher.init(1, cache2.secretKey());
                    byte[] iv = cipher.getIV();
                    if (iv != null && iv.length == 12) {
                        byte[] encryptedData = cipher.doFinal(data);
                        File encFile = EncryptedImageCache.cacheFile(context, key);
                        kotlin.jvm.internal.Intrinsics.checkNotNull(encryptedData);
                        // iv and encryptedData are passed to V5.l_2.w, and the result is written
                        // with g6.j_2.c before onEntryWritten runs.
                        byte[] payload = V5.l_2.w(iv, encryptedData);
                        g6.j_2.c(encFile, payload);
                        EncryptedImageCache.onEntryWritten(context);
                    } else {
                        Log.d("EncryptedCache", "cache write skipped: unexpected IV size");
                    }
                } catch (Throwable th3) {
                    Throwable th4 = th3;
                    // A write failure is only logged; the caller still receives entry.bytes.
                    Log.d("EncryptedCache", "cache write failed for " + key + ": " + th4.getMessage());
                }
            }
            // Returns the plaintext entry bytes, not the encrypted payload, whether or not the
            // write succeeded.
            bytes = entry.bytes;
        }
        return bytes;
    }
}
