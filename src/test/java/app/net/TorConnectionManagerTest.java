/*
 * Checks that shutting down after a bootstrap leaves the Tor manager in DisconnectedState, deletes
 * the tor_data directory under the app's files dir, and leaves the native core reporting no Tor
 * connection. The suspend methods are driven from Java through a small runBlocking bridge, and
 * tearDown also shuts down after every test.
 */
package app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.telvinex.app.crypto.RustCryptoEngine;
import com.telvinex.app.security.StrictDispatcherEnforcer;
import java.io.File;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import uniffi.lattice_core.Lattice_coreKt;

/** Shutdown wipes the Tor data (bootstrap, re-bootstrap and stop run from the app: app.settings.SettingsTest). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TorConnectionManagerTest {
    private final Application context = RuntimeEnvironment.getApplication();
    private final File torData = new File(context.getFilesDir(), "tor_data");
    private TorConnectionManager tor;

    @Before
    public void setUp() {
        // The native library has to be loaded before the Rust crypto engine is built.
        System.loadLibrary("lattice_core");
        tor = new TorConnectionManager(context, new RustCryptoEngine(new StrictDispatcherEnforcer()));
    }

    @After
    public void tearDown() throws Exception {
        // This runs after the test's own shutdown too, so a second shutdown must not fail.
        await(tor::shutdown);
    }

    private static void await(Function1<Continuation<Object>, Object> call) throws InterruptedException {
        // The runBlocking block receives the coroutine's continuation and hands it to the suspend
        // method reference, so this call blocks until that method finishes.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) (scope, c) -> call.invoke((Continuation<Object>) c));
    }

    @Test
    public void shutdownDisconnectsAndWipesTorData() throws Exception {
        await(tor::bootstrap);
        await(tor::shutdown);
        assertEquals(DisconnectedState.INSTANCE, tor.getStateFlow().getValue());
        // Shutdown removes the data directory itself, not just its contents.
        assertFalse(torData.exists());
        assertFalse(Lattice_coreKt.torIsConnected());
    }
}
