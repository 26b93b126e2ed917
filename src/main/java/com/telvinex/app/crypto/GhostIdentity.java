/*
 * Holds the eight parts of one identity: the classical signing and exchange key pairs, a
 * post-quantum key pair, a fingerprint and a display id. The constructor stores the caller's
 * arrays as they are and the getters return those same arrays, so every holder of a reference sees
 * the same bytes. shred passes only the three private arrays to l_2.p and runs once, guarded by
 * isShredded. Both close and finalize call it. Equality and hashing use only the fingerprint's
 * contents, so a shredded identity still equals an unshredded one with the same fingerprint.
 */
package com.telvinex.app.crypto;

import V5.l_2;

import java.io.Closeable;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

/**
 * Ghost Identity — full identity bundle holding both public and private key material.
 *
 * Memory hygiene:
 *   1. close() → shred private key material (zero-fill before GC)
 *   2. finalize() → safety-net shredding if leaked
 *   3. equals()/hashCode() → based on the fingerprint only
 */
public final class GhostIdentity implements Closeable {
    private final byte[] classicalExchangePrivateKey;
    private final byte[] classicalExchangePublicKey;
    private final byte[] classicalSigningPrivateKey;
    private final byte[] classicalSigningPublicKey;
    private final String displayId;
    private final byte[] fingerprint;
    private final byte[] pqPrivateKey;
    private final byte[] pqPublicKey;
    /**
     * Volatile so that a shred done on one thread, for example the finalizer thread, is seen by
     * others.
     */
    private volatile boolean isShredded;
    public static final int $stable = 8;

    /**
     * Any null argument throws NullPointerException through checkNotNullParameter. Array lengths
     * and contents are not checked.
     */
    public GhostIdentity(byte[] classicalSigningPublicKey, byte[] classicalSigningPrivateKey, byte[] classicalExchangePublicKey, byte[] classicalExchangePrivateKey, byte[] pqPublicKey, byte[] pqPrivateKey, byte[] fingerprint, String displayId) {
        Intrinsics.checkNotNullParameter(classicalSigningPublicKey, "classicalSigningPublicKey");
        Intrinsics.checkNotNullParameter(classicalSigningPrivateKey, "classicalSigningPrivateKey");
        Intrinsics.checkNotNullParameter(classicalExchangePublicKey, "classicalExchangePublicKey");
        Intrinsics.checkNotNullParameter(classicalExchangePrivateKey, "classicalExchangePrivateKey");
        Intrinsics.checkNotNullParameter(pqPublicKey, "pqPublicKey");
        Intrinsics.checkNotNullParameter(pqPrivateKey, "pqPrivateKey");
        Intrinsics.checkNotNullParameter(fingerprint, "fingerprint");
        Intrinsics.checkNotNullParameter(displayId, "displayId");
        this.classicalSigningPublicKey = classicalSigningPublicKey;
        this.classicalSigningPrivateKey = classicalSigningPrivateKey;
        this.classicalExchangePublicKey = classicalExchangePublicKey;
        this.classicalExchangePrivateKey = classicalExchangePrivateKey;
        this.pqPublicKey = pqPublicKey;
        this.pqPrivateKey = pqPrivateKey;
        this.fingerprint = fingerprint;
        this.displayId = displayId;
    }

    /**
     * close() — shred all private key material.
     * Use try-with-resources when handling GhostIdentity objects.
     */
    @Override
    public void close() {
        shred();
    }

    /**
     * Equality based on the fingerprint only.
     * Private key fields are excluded — fingerprint is the stable identity anchor.
     */
    @Override
    public boolean equals(@androidx.annotation.Nullable java.lang.Object other) {
        if (this == other) return true;
        if (!(other instanceof GhostIdentity)) return false;
        // Compares contents, not references: two instances built from different arrays holding the
        // same fingerprint bytes are equal.
        return java.util.Arrays.equals(fingerprint, ((GhostIdentity) other).fingerprint);
    }

    /**
     * finalize() — safety net. If a caller forgets to call close(),
     * this ensures private key material is zero-filled before GC reclaims it.
     */
    @Override
    public final void finalize() {
        shred();
    }

    /**
     * Returns the live array, not a copy. After shred, callers holding it see whatever l_2.p left
     * in it.
     */
    public final byte[] getClassicalExchangePrivateKey() {
        return this.classicalExchangePrivateKey;
    }

    public final byte[] getClassicalExchangePublicKey() {
        return this.classicalExchangePublicKey;
    }

    public final byte[] getClassicalSigningPrivateKey() {
        return this.classicalSigningPrivateKey;
    }

    public final byte[] getClassicalSigningPublicKey() {
        return this.classicalSigningPublicKey;
    }

    public final String getDisplayId() {
        return this.displayId;
    }

    public final byte[] getFingerprint() {
        return this.fingerprint;
    }

    public final byte[] getPqPrivateKey() {
        return this.pqPrivateKey;
    }

    public final byte[] getPqPublicKey() {
        return this.pqPublicKey;
    }

    /**
     * Hash code derived from fingerprint only.
     * Consistent with equals() — both use fingerprint as the identity anchor.
     */
    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(fingerprint);
    }

    /**
     * shred() — zero-fill all private key material in RAM, once.
     * Arrays must be explicitly overwritten before JVM GC reclaims the heap space.
     */
    public final void shred() {
        // Makes repeat calls, such as close followed by finalize, return at once.
        if (this.isShredded) {
            return;
        }
        l_2.p(this.classicalSigningPrivateKey);
        l_2.p(this.classicalExchangePrivateKey);
        l_2.p(this.pqPrivateKey);
        // The flag is set only after all three arrays have been passed to l_2.p.
        this.isShredded = true;
    }
}
