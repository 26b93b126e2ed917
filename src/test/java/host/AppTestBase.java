package host;

import android.content.Intent;
import android.os.Looper;

import com.telvinex.app.LatticeApplication;
import com.telvinex.app.MainActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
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
    public void startServers() throws java.io.IOException, InterruptedException {
        forgetIdentity();
        servers = LatticeServers.start().install();
    }

    @After
    public void stopServers() throws InterruptedException {
        servers.close();
        forgetIdentity();
    }

    /** The identity store is one static store per test JVM (IdentityStoreKt), which outlives each test's application. */
    private static void forgetIdentity() throws InterruptedException {
        LatticeApplication app = (LatticeApplication) RuntimeEnvironment.getApplication();
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> app.identityManager.clearIdentityRecords(continuation));
    }

    protected MainActivity launch(Intent intent) {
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
        idleUntil("\"" + label + "\" in\n" + screen().print(), () -> screen().find(label) != null);
        return screen().find(label);
    }

    /**
     * Launches the app and makes an identity through the onboarding screens (J01, J02): the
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
