/*
 * Runs UpdateChecker on its own: each test installs stub servers, bootstraps a real
 * TorConnectionManager over the native engine, and builds a fresh checker. publishAndCheck
 * publishes an update and reads the metadata from the resulting AvailableState. The failure tests
 * then pass copies of that metadata with one hash corrupted to downloadApk. checker.scope holds
 * the checker's latest state, which is what every test asserts on.
 */
package app.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import app.net.TorConnectionManager;
import com.telvinex.app.crypto.RustCryptoEngine;
import com.telvinex.app.security.StrictDispatcherEnforcer;
import com.telvinex.app.update.UpdateChecker$UpdateMetadata;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import stubs.server.LatticeServers;

/** The update check's rules (the check and the install themselves: app.settings.SettingsTest): a failed check, a bad chunk hash, a bad whole-file hash. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UpdateCheckerTest {
    private final Application context = RuntimeEnvironment.getApplication();
    private final byte[] apk = new byte[10_000];
    private LatticeServers servers;
    private UpdateChecker checker;

    @Before
    public void setUp() throws Exception {
        // The native library must be loaded before RustCryptoEngine is built.
        System.loadLibrary("lattice_core");
        // Byte i is (i * 7) cut to 8 bits, so chunks differ from each other and a swapped or
        // misplaced chunk fails its hash.
        for (int i = 0; i < apk.length; i++) apk[i] = (byte) (i * 7);
        // The stubs are started and installed before the Tor bootstrap, and they are closed in
        // tearDown after each test.
        servers = LatticeServers.start().install();
        TorConnectionManager tor = new TorConnectionManager(context, new RustCryptoEngine(new StrictDispatcherEnforcer()));
        // Blocks until Tor is bootstrapped, so the checker starts with a connected transport.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) (scope, c) -> tor.bootstrap((kotlin.coroutines.Continuation) c));
        checker = new UpdateChecker(tor, context);
    }

    @After
    public void tearDown() {
        servers.close();
    }

    /**
     * The cast throws ClassCastException if the check did not end in AvailableState.
     */
    private UpdateChecker$UpdateMetadata publishAndCheck(int versionCode) throws Exception {
        servers.updates.publish(versionCode, "2.0.2", apk, 4096);
        checker.refreshState();
        return ((AvailableState) checker.scope.getValue()).metadata;
    }

    @Test
    public void checkWithoutPublishedUpdateIsAnError() {
        // With nothing published, the check must end in ErrorState.
        checker.refreshState();
        assertTrue(checker.scope.getValue() instanceof ErrorState);
    }

    @Test
    public void badChunkHashIsRetriedThenFails() throws Exception {
        UpdateChecker$UpdateMetadata good = publishAndCheck(202);
        List<String> hashes = new ArrayList<>(good.chunkHashes);
        // Replaces chunk 1's expected hash with a 64-character hex string that the chunk cannot
        // match, while the whole-file hash stays correct.
        hashes.set(1, "00".repeat(32));
        assertNull(checker.downloadApk(copy(good, hashes, good.sha256Hex)));
        // downloadApk returns null, and the error names chunk 1 and the 3 retries made before
        // giving up.
        assertEquals(new ErrorState("Download failed at chunk 1 after 3 retries"), checker.scope.getValue());
    }

    @Test
    public void badWholeFileHashFailsIntegrity() throws Exception {
        UpdateChecker$UpdateMetadata good = publishAndCheck(202);
        // Every chunk hash matches, so only the whole-file comparison can fail, and downloadApk
        // returns null.
        assertNull(checker.downloadApk(copy(good, good.chunkHashes, "ab".repeat(32))));
        assertEquals(new ErrorState("Integrity check failed"), checker.scope.getValue());
    }

    private static UpdateChecker$UpdateMetadata copy(UpdateChecker$UpdateMetadata m, List<String> hashes, String sha256) {
        // Builds new metadata with the given chunk hashes and whole-file hash; version, size,
        // chunk layout and signature are copied from m.
        return new UpdateChecker$UpdateMetadata(255, m.versionCode, m.versionName, m.apkSize, m.chunkSize, m.chunkCount, m.signatureHex, sha256, hashes);
    }
}
