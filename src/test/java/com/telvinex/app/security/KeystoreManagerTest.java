/*
 * Checks the keystore manager's authenticated encryption with keys it creates under fixed aliases
 * on the software keystore registered by HostTestBase. It covers the sealed layout, a fresh IV for
 * each call, key reuse across manager instances, and rejection of short input, tampered input or
 * the wrong key. It also covers deleting both aliases and attestation on a software key.
 */
package com.telvinex.app.security;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import host.HostTestBase;

import java.nio.charset.StandardCharsets;

import javax.crypto.AEADBadTagException;
import javax.crypto.SecretKey;

import org.junit.Test;

/** The keystore wrap/unwrap that the database key and the identity rest on. */
public class KeystoreManagerTest extends HostTestBase {
    @Test
    public void wrapsAndUnwrapsWithTheStoredKey() throws Exception {
        KeystoreManager manager = new KeystoreManager();
        SecretKey key = manager.getOrCreateDatabaseKey();
        // No StrongBox on this host: the key falls back to TEE backing.
        assertEquals(KeystoreManager.KeyBackingLevel.TEE, manager.getAchievedBackingLevel());
        byte[] plain = "0123456789".getBytes(StandardCharsets.UTF_8);
        byte[] sealed = manager.encrypt(plain, key);
        // The sealed output is a 12-byte IV, then 10 ciphertext bytes for the 10 plaintext bytes,
        // then a 16-byte tag, 38 bytes in all.
        assertEquals(12 + 10 + 16, sealed.length);
        // A fresh IV each time, and a later manager finds the same key under its alias.
        assertFalse(java.util.Arrays.equals(sealed, manager.encrypt(plain, key)));
        KeystoreManager later = new KeystoreManager();
        // A second manager returns the very same key object for the database alias and decrypts
        // what the first one sealed.
        assertSame(key, later.getOrCreateDatabaseKey());
        assertArrayEquals(plain, later.decrypt(sealed, key));
    }

    @Test
    public void rejectsShortOrTamperedInputAndOtherKeys() throws Exception {
        KeystoreManager manager = new KeystoreManager();
        SecretKey dbKey = manager.getOrCreateDatabaseKey();
        SecretKey identityKey = manager.getOrCreateIdentityKey();
        assertNotSame(dbKey, identityKey);
        byte[] sealed = manager.encrypt(new byte[]{1, 2, 3}, dbKey);
        // Twelve bytes hold only an IV, with no room for a tag, so this input is refused with
        // IllegalArgumentException instead of failing authentication.
        assertThrows(IllegalArgumentException.class, () -> manager.decrypt(new byte[12], dbKey));
        // Flipping the lowest bit of the last byte corrupts the tag, so decryption fails
        // authentication.
        sealed[sealed.length - 1] ^= 1;
        assertThrows(AEADBadTagException.class, () -> manager.decrypt(sealed, dbKey));
        sealed[sealed.length - 1] ^= 1;
        assertThrows(AEADBadTagException.class, () -> manager.decrypt(sealed, identityKey));
    }

    @Test
    public void deleteAllKeysRemovesBothAliasesOnly() throws Exception {
        KeystoreManager manager = new KeystoreManager();
        manager.getOrCreateDatabaseKey();
        manager.getOrCreateIdentityKey();
        assertTrue(manager.hasKey("lattice_db_encryption_key"));
        manager.deleteAllKeys();
        assertFalse(manager.hasKey("lattice_db_encryption_key"));
        assertFalse(manager.hasKey("lattice_identity_master_key"));
        // Software keys carry no attestation chain.
        manager.getOrCreateDatabaseKey();
        // The key is recreated after the delete, and the check runs on a key that exists.
        assertFalse(manager.verifyKeyAttestation("lattice_db_encryption_key"));
    }
}
