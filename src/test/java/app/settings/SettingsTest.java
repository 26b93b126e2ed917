/*
 * Drives the app from launch through AppTestBase. await(label) finds screen nodes by their text,
 * and the tests then check app singletons (updateChecker, torService, databaseKeyLifecycle),
 * Robolectric shadows of system services, and the stub servers under servers. Kotlin suspend calls
 * are made from Java through the await(Function1) overload, which blocks on a coroutine. Tests
 * that rewrite the lattice.tor.map system property or the static fcmToken restore them in finally,
 * because the process-wide value would otherwise leak into later tests.
 */
package app.settings;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.WindowManager;

import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import app.di.SingletonComponentImpl;
import app.net.ConnectedState;
import app.update.ErrorState;
import app.update.UpToDateState;

import com.telvinex.app.LatticeApplication;
import com.telvinex.app.data.local.LatticeDatabase;
import com.telvinex.app.data.local.entity.PairedDesktopEntity;
import com.telvinex.app.network.tor.TorForegroundService;
import com.telvinex.app.update.UpdateWorker;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executors;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowPowerManager;

import host.AppTestBase;
import uniffi.lattice_core.Lattice_coreKt;

/** The settings screen's jobs and the background system jobs, from the app's start. */
public class SettingsTest extends AppTestBase {
    private final byte[] apk = new byte[10_000];

    private LatticeApplication app() {
        return (LatticeApplication) activity.getApplication();
    }

    /**
     * Runs call inside runBlocking, handing it the coroutine's continuation so a suspend function
     * can be invoked from Java. runBlocking waits if the call suspends and returns its final
     * value. The raw Function2 cast is needed because Java cannot name the suspend lambda type.
     */
    private static Object await(Function1<Continuation<Object>, Object> call) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) (scope, c) -> call.invoke((Continuation<Object>) c));
    }

    /**
     * Every settings test starts here; waiting for "YOUR ID" makes sure the screen has rendered
     * before anything is clicked.
     */
    private void openSettings() {
        launchWithIdentity();
        await("Settings").click();
        await("YOUR ID");
    }

    @Test
    public void j34CheckForUpdateSaysUpToDateThenAvailable() throws Exception {
        // Publishing the installed code makes the first check report up to date; the later publish
        // of 202 is what turns the result into an available update.
        servers.updates.publish(201, "2.0.1", apk, 4096); // the manifest's versionCode
        openSettings();
        await("Check for updates").click();
        await("You're up to date");
        servers.updates.publish(202, "2.0.2", apk, 4096);
        await("You're up to date").click(); // checks again
        await("Update available: v2.0.2");
        // 10,000 bytes is far under a megabyte, hence "0 MB"; ceil(10000 / 4096) gives 3 chunks.
        assertNotNull(screen().find("0 MB \u00b7 3 chunks over Tor"));
    }

    @Test
    public void j35DownloadChecksEveryHashButTheProductKeyRefusesTheSignature() throws Exception {
        servers.updates.publish(202, "2.0.2", apk, 4096);
        openSettings();
        await("Check for updates").click();
        await("Download & Install").click();
        // the chunk and whole-file hashes all match; only the signature (the stand-in's own key) fails
        await("Signature verification failed");
        // ErrorState is compared with equals, so the message must match exactly.
        assertEquals(new ErrorState("Signature verification failed"), app().updateChecker.scope.getValue());
        // A failed verification leaves no APK behind in the cache's updates folder.
        assertFalse(new File(activity.getCacheDir(), "updates/ivy-update-202.apk").exists());
        await("Retry").click();
        await("Check for updates");
    }

    @Test
    public void j36j37SwitchesAreStoredAndTheTorServiceReadsSync() {
        openSettings();
        // idle() after each toggle lets the preference write and its side effects finish before
        // the next step reads them.
        switchOf("Incognito Notifications").toggle();
        idle();
        switchOf("Unrestricted Background Sync").toggle();
        idle();
        // Reads the SharedPreferences that the screen wrote to, through AppPreferences' lazily
        // built prefs.
        android.content.SharedPreferences prefs = new AppPreferences(activity).prefs.getValue();
        assertTrue(prefs.getBoolean("incognito_notifications", false));
        assertTrue(prefs.getBoolean("background_sync_unrestricted", false));
        // turning sync on asks the system to exempt the app from battery optimisation
        Intent asked = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, asked.getAction());
        assertEquals("package:com.telvinex.app", asked.getDataString());
        // the Tor service reads it: a 10-minute partial wake lock
        Robolectric.buildService(TorForegroundService.class).create();
        PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
        assertTrue(lock.isHeld());
        assertEquals("ivy:tor-poll", Shadows.shadowOf(lock).getTag());
    }

    /**
     * The switch is a child of the title node's grandparent row; an AssertionError reports a row
     * that has none.
     */
    private stubs.compose.Node switchOf(String title) {
        for (stubs.compose.Node n : await(title).parent.parent.children) {
            if (n.kind.equals("switch")) return n;
        }
        throw new AssertionError("no switch by " + title);
    }

    @Test
    public void j39StatusShowsIdPaperKeyAndPairedDesktops() throws Exception {
        openSettings();
        // Takes the first value of the display-ID flow, finds that text on screen, and checks that
        // the first child of its parent is the label.
        String id = (String) await(c -> FlowKt.first(app().identityManager.getDisplayId(), c));
        assertEquals("YOUR ID", await(id).parent.children.get(0).text);
        // The test expects two rows to show "Not configured" before anything is paired.
        assertEquals(2, screen().findAll("Not configured").size()); // paper key and desktops
        // Inserts through the DI component's database directly rather than through the UI, so the
        // screen must pick up the new row by observing the table.
        LatticeDatabase db = (LatticeDatabase) ((SingletonComponentImpl) app().generatedComponent()).database.get();
        PairedDesktopEntity desktop = new PairedDesktopEntity("p1", "Laptop", "x.onion", new byte[32], new byte[24], "sas", 1L, null, null);
        await(c -> db.pairedDesktopDao().insertPairedDesktop(desktop, c));
        await("Read-only mirror of your inbox over Tor \u00b7 active");
        // One paired desktop clears one of the two "Not configured" rows.
        assertEquals(1, screen().findAll("Not configured").size());
    }

    @Test
    public void j43StaleCircuitsOnReturnAreRebootstrapped() {
        launchWithIdentity();
        kotlinx.coroutines.flow.StateFlow<?> state = app().torService.getStateFlow();
        idleUntil("Tor up", () -> state.getValue() instanceof ConnectedState);
        Object before = state.getValue();
        File torData = new File(activity.getFilesDir(), "tor_data");
        assertTrue(torData.delete());
        // the probe's relay stops answering while the app is in the background
        String map = System.getProperty("lattice.tor.map");
        System.setProperty("lattice.tor.map", map.replaceAll("(^|,)relay\\.example:9152=[^,]*", "$1relay.example:9152=127.0.0.1:1"));
        try {
            // Moves the activity to the background, lets one second of main-looper time pass, then
            // brings it back; that return is what triggers the probe and the rebootstrap.
            controller.pause().stop();
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            controller.restart().resume();
            idleUntil("a new bootstrap", () -> state.getValue() != before && state.getValue() instanceof ConnectedState);
        } finally {
            // Restores the map even if the wait above fails, so later tests keep a working relay
            // route.
            System.setProperty("lattice.tor.map", map);
        }
        assertTrue(torData.isDirectory());
        assertTrue(Lattice_coreKt.torIsConnected());
    }

    @Test
    public void j44ForegroundServiceActions() throws InterruptedException {
        // A plain launch must start the Tor service with the start action; the intent is captured
        // so the same one can drive the service below.
        launch();
        Intent started = Shadows.shadowOf(activity.getApplication()).getNextStartedService();
        assertEquals("com.telvinex.app.TOR_START", started.getAction());
        // Creates the service and delivers the captured intent as start id 1, which should put up
        // the foreground notification.
        ServiceController<TorForegroundService> service = Robolectric.buildService(TorForegroundService.class, started).create().startCommand(0, 1);
        Notification shown = Shadows.shadowOf(service.get()).getLastForegroundNotification();
        assertEquals("Secure connection active", shown.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("lattice_tor_channel", shown.getChannelId());

        // The force-poll-call action posts notification 9001 on the call-wake channel with a
        // full-screen intent that opens MainActivity.
        service.withIntent(new Intent("com.telvinex.app.TOR_FORCE_POLL_CALL")).startCommand(0, 2);
        ShadowNotificationManager notifications = Shadows.shadowOf(activity.getSystemService(NotificationManager.class));
        Notification call = notifications.getNotification(9001);
        assertEquals("lattice_call_wake", call.getChannelId());
        Intent wake = Shadows.shadowOf(call.fullScreenIntent).getSavedIntent();
        assertEquals("com.telvinex.app.MainActivity", wake.getComponent().getClassName());

        idleUntil("Tor up", () -> app().torService.getStateFlow().getValue() instanceof ConnectedState);
        // The stop action makes the service stop itself and disconnect Tor, while tor_data stays
        // on disk.
        service.withIntent(new Intent("com.telvinex.app.TOR_STOP")).startCommand(0, 3);
        assertTrue(Shadows.shadowOf(service.get()).isStoppedBySelf());
        idleUntil("Tor stopped", () -> !Lattice_coreKt.torIsConnected());
        assertTrue(new File(activity.getFilesDir(), "tor_data").isDirectory());
        // the wake notification goes after its 45 s (the service's timer sleeps in real time)
        for (long end = System.currentTimeMillis() + 60_000; notifications.getNotification(9001) != null; Thread.sleep(200)) {
            assertTrue("the wake notification is still shown", System.currentTimeMillis() < end);
        }
    }

    @Test
    public void j49PeriodicUpdateCheckIsScheduledAndItsWorkerChecks() throws Exception {
        servers.updates.publish(201, "2.0.1", apk, 4096);
        launch();
        // Looks the job up by its unique name; exactly one entry means launch enqueued it once.
        List<WorkInfo> work = WorkManager.getInstance(activity).getWorkInfosForUniqueWork("ivy_update_check").get();
        assertEquals(1, work.size());
        // A 24-hour period with a 6-hour flex, both in milliseconds.
        assertEquals(new WorkInfo.PeriodicityInfo(24 * 3_600_000L, 6 * 3_600_000L), work.get(0).getPeriodicityInfo());
        // WorkManager's own run, through the app's worker factory
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), androidx.work.Data.EMPTY, Collections.emptyList(), new WorkerParameters.RuntimeExtras(), 0, 0,
                Executors.newSingleThreadExecutor(), new androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor(Executors.newSingleThreadExecutor()), app().workerFactory, null, null);
        // Builds the worker through the app's factory by name, with hand-made parameters, so it
        // runs with the app's own dependencies.
        ListenableWorker worker = app().workerFactory.createWorkerWithDefaultFallback(activity, UpdateWorker.class.getName(), params);
        // With 2.0.1 published as the installed version, the worker's check must succeed and leave
        // the checker in UpToDateState.
        assertEquals(ListenableWorker.Result.success(), worker.startWork().get());
        assertEquals(UpToDateState.INSTANCE, app().updateChecker.scope.getValue());
    }

    @Test
    public void j50PollTaskRegistersThePushTokenOnceTorIsUp() {
        // A static field that the app reads when registering; it is reset in finally so later
        // tests do not register a token.
        LatticeApplication.fcmToken = "push-token-1";
        try {
            launchWithIdentity();
            // Passes once the FCM stub holds the token among its values, which happens only after
            // Tor is up and the poll task has run.
            idleUntil("the token at the relay", () -> servers.fcm.tokens.containsValue("push-token-1"));
        } finally {
            LatticeApplication.fcmToken = null;
        }
    }

    @Test
    public void j51SecureWindowClipboardAndPassphraseFollowTheApp() {
        launchWithIdentity();
        // FLAG_SECURE is one bit in the window flags, so it is tested with a bitmask.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        app().hostileHostDefense.copyWithAutoClear("seed words", "Ivy");
        byte[] passphrase = app().databaseKeyLifecycle.getPassphrase();
        byte[] copy = passphrase.clone();
        controller.pause().stop();
        idleUntil("the clipboard cleared", () -> !clipboard.hasPrimaryClip());
        assertArrayEquals(new byte[32], passphrase);
        controller.restart().resume();
        idle();
        // After the return the lifecycle gives back the same passphrase bytes that were saved in
        // copy.
        assertArrayEquals(copy, app().databaseKeyLifecycle.getPassphrase());
    }
}
