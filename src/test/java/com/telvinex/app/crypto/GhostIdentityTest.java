/*
 * Builds identities from 32-byte arrays, each filled with its own value so every key can be told
 * apart. The tests check that close zeroes only the private keys, and that equality depends on the
 * fingerprint bytes.
 */
package com.telvinex.app.crypto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

/** An identity's private keys are zero-filled when it is closed; it is known by its fingerprint alone. */
public class GhostIdentityTest {
    private static byte[] filled(int value) {
        byte[] bytes = new byte[32];
        java.util.Arrays.fill(bytes, (byte) value);
        return bytes;
    }

    /**
     * Only the fingerprint argument varies between identities; every other argument is equal, so
     * equals can only be telling them apart by fingerprint.
     */
    private static GhostIdentity identity(int fingerprint) {
        return new GhostIdentity(filled(1), filled(2), filled(3), filled(4), filled(5), filled(6), filled(fingerprint), "id");
    }

    @Test
    public void closeShredsOnlyPrivateKeys() {
        GhostIdentity identity = identity(7);
        identity.close();
        byte[] zero = new byte[32];
        assertArrayEquals(zero, identity.getClassicalSigningPrivateKey());
        assertArrayEquals(zero, identity.getClassicalExchangePrivateKey());
        assertArrayEquals(zero, identity.getPqPrivateKey());
        assertArrayEquals(filled(1), identity.getClassicalSigningPublicKey());
        assertArrayEquals(filled(5), identity.getPqPublicKey());
        assertArrayEquals(filled(7), identity.getFingerprint());
    }

    @Test
    public void equalityFollowsFingerprintBytes() {
        // Two separate instances with equal fingerprint bytes must be equal.
        assertEquals(identity(7), identity(7));
        assertNotEquals(identity(7), identity(8));
    }
}
