package com.telvinex.app.security;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.content.Context;

import host.HostTestBase;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The database passphrase: kept wrapped by the keystore, renewed when unreadable, wiped in the background. */
public class DatabaseKeyLifecycleTest extends HostTestBase {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void passphraseSurvivesARestartAndIsRenewedWhenTheKeyIsLost() {
        byte[] first = new DatabaseKeyLifecycle(context, new KeystoreManager()).getPassphrase().clone();
        assertEquals(32, first.length);
        // A new process unwraps the same passphrase from the stored ciphertext.
        assertArrayEquals(first, new DatabaseKeyLifecycle(context, new KeystoreManager()).getPassphrase());
        // With the wrapping key gone, the old ciphertext can't be read: a new passphrase replaces it.
        new KeystoreManager().deleteAllKeys();
        byte[] renewed = new DatabaseKeyLifecycle(context, new KeystoreManager()).getPassphrase().clone();
        assertFalse(java.util.Arrays.equals(first, renewed));
        assertArrayEquals(renewed, new DatabaseKeyLifecycle(context, new KeystoreManager()).getPassphrase());
    }

    @Test
    public void stopCheckpointsClosesAndZeroesThenStartReopens() {
        DatabaseKeyLifecycle lifecycle = new DatabaseKeyLifecycle(context, new KeystoreManager());
        List<String> calls = new ArrayList<>();
        byte[][] reopenedWith = new byte[1][];
        lifecycle.setOnDatabaseShouldCheckpoint(() -> { calls.add("checkpoint"); throw new IllegalStateException("busy"); });
        lifecycle.setOnDatabaseShouldClose(() -> calls.add("close"));
        lifecycle.setOnDatabaseShouldReopen(key -> reopenedWith[0] = (byte[]) key);

        byte[] passphrase = lifecycle.getPassphrase();
        byte[] copy = passphrase.clone();
        lifecycle.onStop(null);
        // A failing checkpoint doesn't stop the close, and the held array is wiped.
        assertEquals(List.of("checkpoint", "close"), calls);
        assertArrayEquals(new byte[32], passphrase);

        lifecycle.onStart(null);
        assertArrayEquals(copy, reopenedWith[0]);
        assertSame(reopenedWith[0], lifecycle.getPassphrase());
    }
}
