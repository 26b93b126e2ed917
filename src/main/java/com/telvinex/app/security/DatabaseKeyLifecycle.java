/*
 * Keeps one 32-byte database passphrase and ties the database's open and close cycle to process
 * lifecycle events. The passphrase is stored Base64-encoded in private SharedPreferences, wrapped
 * with the KeystoreManager database key. getPassphrase returns the cached array, or else decrypts
 * or creates it, and marks the database open. onStop runs the checkpoint and close callbacks, then
 * zeroes the cache. onStart, when the database is closed, fetches the passphrase again and hands
 * it to the reopen callback. register() must run, and the callbacks must be set, before these
 * events have any effect.
 */
package com.telvinex.app.security;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import dagger.hilt.android.qualifiers.ApplicationContext;

import j6.a_2;
import j6.c_2;

import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.crypto.AEADBadTagException;
import javax.crypto.SecretKey;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Manages the database passphrase lifecycle: encrypted storage in SharedPreferences,
 * recovery from decryption failures, and zeroing when the app goes to the background.
 */
@Singleton
public final class DatabaseKeyLifecycle implements DefaultLifecycleObserver {
    private final Context context;
    private final KeystoreManager keystoreManager;
    /**
     * Set true by each successful getPassphrase and false by onStop and emergencyWipe. A repeated
     * onStop with no start in between therefore does nothing.
     */
    private final AtomicBoolean isDatabaseOpen = new AtomicBoolean(false);
    /**
     * Serialises onStart and onStop against each other. getPassphrase locks the instance monitor
     * instead, so onStart holds both locks while it calls it.
     */
    private final Object lifecycleLock = new Object();
    
    /**
     * The single array handed to every caller until zeroPassphrase fills it with zeros. It is
     * volatile because emergencyWipe reads it without taking either lock.
     */
    private volatile byte[] cachedPassphrase = null;

    @Inject
    public DatabaseKeyLifecycle(
        @ApplicationContext Context context,
        KeystoreManager keystoreManager
    ) {
        this.context = context;
        this.keystoreManager = keystoreManager;
    }

    /**
     * Get or create the database passphrase. The passphrase is encrypted with
     * the Keystore database key and stored in SharedPreferences.
     * Never persisted in plaintext.
     */
    public synchronized byte[] getPassphrase() {
        try {
            // Later calls return this same array, not a copy, so holders of it see zeros after
            // onStop or emergencyWipe.
            byte[] cached = cachedPassphrase;
            if (cached != null) return cached;

            SharedPreferences prefs = context.getSharedPreferences("lattice_db_meta", Context.MODE_PRIVATE);
            String encryptedB64 = prefs.getString("encrypted_db_passphrase", null);

            byte[] passphrase;

            if (encryptedB64 != null) {
                try {
                    byte[] encrypted = Base64.decode(encryptedB64, Base64.NO_WRAP);
                    SecretKey wrapKey = keystoreManager.getOrCreateDatabaseKey();
                    // The wrapped bytes are unwrapped with the same Keystore key that encrypt uses
                    // on the create paths.
                    passphrase = keystoreManager.decrypt(encrypted, wrapKey);
                } catch (Exception e) {
                    // Only a tag mismatch or an unrecoverable key resets the passphrase.
                    if (!(e instanceof AEADBadTagException) && !(e instanceof UnrecoverableKeyException)) {
                        // Any other failure leaves the stored value in place and reaches the outer
                        // catch.
                        throw e;
                    }
                    // The stale entry is removed and committed before a new passphrase exists, so
                    // a crash here leaves no entry and the next call takes the first-run branch.
                    prefs.edit().remove("encrypted_db_passphrase").commit();
                    passphrase = new byte[32];
                    // getInstanceStrong can throw NoSuchAlgorithmException; the outer catch
                    // rethrows it unchecked.
                    SecureRandom.getInstanceStrong().nextBytes(passphrase);

                    SecretKey wrapKey = keystoreManager.getOrCreateDatabaseKey();
                    byte[] encrypted = keystoreManager.encrypt(passphrase, wrapKey);
                    String newB64 = Base64.encodeToString(encrypted, Base64.NO_WRAP);
                    prefs.edit().putString("encrypted_db_passphrase", newB64).commit();
                }
            } else {
                // First run: nothing is stored yet, so a fresh random 32-byte passphrase is
                // generated, wrapped and committed.
                passphrase = new byte[32];
                SecureRandom.getInstanceStrong().nextBytes(passphrase);

                SecretKey wrapKey = keystoreManager.getOrCreateDatabaseKey();
                byte[] encrypted = keystoreManager.encrypt(passphrase, wrapKey);
                String newB64 = Base64.encodeToString(encrypted, Base64.NO_WRAP);
                prefs.edit().putString("encrypted_db_passphrase", newB64).commit();
            }

            cachedPassphrase = passphrase;
            // The database counts as open as soon as a passphrase has been handed out, even before
            // any reopen callback runs.
            isDatabaseOpen.set(true);
            return passphrase;
        } catch (Throwable t) {
            // Rethrows the original throwable unchanged, so callers can still catch the checked
            // exception types.
            throw sneakyThrow(t);
        }
    }

    private c_2 onDatabaseShouldReopen = null;
    private a_2 onDatabaseShouldCheckpoint = null;
    private a_2 onDatabaseShouldClose = null;

    @Override
    public void onStart(LifecycleOwner owner) {
        synchronized (lifecycleLock) {
            // Reopening happens only after a stop. The first start after the constructor also
            // takes this branch, because the flag starts false.
            if (!isDatabaseOpen.get()) {
                byte[] key = getPassphrase();
                if (onDatabaseShouldReopen != null) {
                    // The reopen callback receives the live cached array, which the next onStop
                    // will zero.
                    onDatabaseShouldReopen.invoke(key);
                }
            }
        }
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        synchronized (lifecycleLock) {
            if (isDatabaseOpen.get()) {
                try {
                    // The checkpoint runs before the close callback. Any failure in it is
                    // swallowed.
                    if (onDatabaseShouldCheckpoint != null) onDatabaseShouldCheckpoint.b();
                } catch (Throwable e) {
                    // Best-effort checkpoint; closing proceeds regardless.
                }
                // If the close callback throws, the flag stays true and the passphrase stays
                // cached, because the next two steps are skipped.
                if (onDatabaseShouldClose != null) onDatabaseShouldClose.b();
                isDatabaseOpen.set(false);
                // Zeroing comes after the close callback, so the database is closed before its key
                // bytes are cleared.
                zeroPassphrase();
            }
        }
    }

    private void zeroPassphrase() {
        byte[] p = cachedPassphrase;
        if (p != null) {
            java.util.Arrays.fill(p, (byte) 0);
            cachedPassphrase = null;
        }
    }

    /**
     * Unlike onStop, this skips the checkpoint, ignores whether the database is open, and zeroes
     * the key before the close callback runs.
     */
    public void emergencyWipe() {
        zeroPassphrase();
        if (onDatabaseShouldClose != null) onDatabaseShouldClose.b();
        isDatabaseOpen.set(false);
    }

    public void register() {
        // Without this call, onStart and onStop are never delivered, and the database is opened
        // only through direct getPassphrase calls.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public void setOnDatabaseShouldReopen(c_2 action) {
        this.onDatabaseShouldReopen = action;
    }

    public void setOnDatabaseShouldCheckpoint(a_2 action) {
        this.onDatabaseShouldCheckpoint = action;
    }

    public void setOnDatabaseShouldClose(a_2 action) {
        this.onDatabaseShouldClose = action;
    }

    public c_2 getOnDatabaseShouldReopen() { return onDatabaseShouldReopen; }
    public a_2 getOnDatabaseShouldCheckpoint() { return onDatabaseShouldCheckpoint; }
    public a_2 getOnDatabaseShouldClose() { return onDatabaseShouldClose; }

    // Rethrows checked exceptions from key handling without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable passes out as-is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
