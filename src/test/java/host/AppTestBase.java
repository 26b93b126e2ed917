package host;

import android.content.Intent;
import android.os.Looper;

import com.telvinex.app.MainActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import stubs.compose.Node;
import stubs.server.LatticeServers;

/**
 * The app as Android starts it (StartTest's runner: LatticeApplication from the manifest, the
 * software keystore registered first), with the server stand-ins on local ports, and the screen
 * tree to drive it.
 */
@RunWith(StartTest.Runner.class)
public abstract class AppTestBase {
    protected LatticeServers servers;
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    @Before
    public void startServers() throws java.io.IOException {
        servers = LatticeServers.start().install();
        emptyIdentityStore();
    }

    /**
     * The process's one identity store outlives each test's app: emptied before and after, each
     * app is a fresh install (a new store on the app's file would race the old apps' loops).
     */
    private static void emptyIdentityStore() {
        app.contacts2.IdentityManager identity = ((com.telvinex.app.LatticeApplication) org.robolectric.RuntimeEnvironment.getApplication()).identityManager;
        try {
            kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    (kotlin.jvm.functions.Function2) (scope, c) -> identity.clearIdentityRecords((kotlin.coroutines.Continuation) c));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    @After
    public void stopServers() throws ReflectiveOperationException {
        try {
            if (controller != null && !activity.isDestroyed()) {
                controller.pause().stop().destroy();
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            }
            forgetProcessState();
            emptyIdentityStore();
        } finally {
            servers.close();
        }
    }

    /**
     * The JVM outlives each test's app, and with it what a process holds once: androidx.startup's
     * initializer and ProcessLifecycleOwner's observers (left stopped above).
     */
    private static void forgetProcessState() throws ReflectiveOperationException {
        java.lang.reflect.Field initializer = androidx.startup.AppInitializer.class.getDeclaredField("sInstance");
        initializer.setAccessible(true);
        initializer.set(null, null);
        java.lang.reflect.Field observers = androidx.lifecycle.LifecycleRegistry.class.getDeclaredField("observerMap");
        observers.setAccessible(true);
        observers.set(androidx.lifecycle.ProcessLifecycleOwner.get().getLifecycle(), new androidx.arch.core.internal.FastSafeIterableMap<>());
    }

    protected MainActivity launch(Intent intent) {
        // what the manifest's androidx.startup provider does on a device (Robolectric creates
        // providers only when asked): starts ProcessLifecycleOwner, which AppLifecycleObserver follows
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, "com.telvinex.app.androidx-startup");
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        activity = controller.get();
        idle();
        return activity;
    }

    protected MainActivity launch() {
        return launch(null);
    }

    /** Runs the main looper's due work and lets background coroutines move on. */
    protected static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Idles until {@code done} holds, or fails after 30 s. */
    protected static void idleUntil(String what, BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + 30_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting for " + what);
            }
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected Node screen() {
        return Node.of(activity);
    }

    /** Idles until a node with this text or description shows, and returns it. */
    protected Node await(String label) {
        try {
            idleUntil("\"" + label + "\"", () -> screen().find(label) != null);
        } catch (AssertionError e) {
            // the screen as it stands at the timeout
            throw new AssertionError(e.getMessage() + " in\n" + screen().print());
        }
        return screen().find(label);
    }

    /**
     * Launches the app and makes an identity through the onboarding screens: the
     * welcome's "Create New Identity", then "I've Written It Down" on the 24 words; the app then
     * leaves onboarding for the chat list.
     */
    protected MainActivity launchWithIdentity() {
        launch();
        await("Create New Identity").click();
        await("I've Written It Down").click();
        idleUntil("the chat list", () -> screen().find("I've Written It Down") == null && screen().find("Create New Identity") == null);
        return activity;
    }
}
