package app.settings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import host.AppTestBase;

import java.io.File;
import java.security.KeyStore;

import org.junit.Test;

/**
 * The self-destruct in a JVM of its own: the wipe deletes the files under the app's live stores, and the real
 * process then ends (LoaderTask), which a test JVM doesn't.
 */
public class SelfDestructTest extends AppTestBase {
    @Test
    public void j38HoldToSelfDestructWipesEverything() throws Exception {
        launchWithIdentity();
        await("Settings").click();
        stubs.compose.Node hold = await("HOLD TO SELF-DESTRUCT");
        File db = activity.getDatabasePath("lattice_encrypted.db");
        assertTrue(db.exists());
        hold.click();
        await("HOLDING\u2026");
        KeyStore keys = KeyStore.getInstance("AndroidKeyStore");
        keys.load(null);
        assertTrue(keys.containsAlias("lattice_identity_master_key"));
        idleUntil("the wipe", () -> !db.exists() && !has(keys, "lattice_identity_master_key") && !has(keys, "lattice_db_encryption_key"));
        // the process then ends (LoaderTask): the identity store's file is gone with the files
        assertFalse(new File(activity.getFilesDir(), "datastore/identityStore.preferences_pb").exists());
        assertFalse(new File(activity.getFilesDir(), "tor_data").exists());
    }

    private static boolean has(KeyStore keys, String alias) {
        try {
            return keys.containsAlias(alias);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
