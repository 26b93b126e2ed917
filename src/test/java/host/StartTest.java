package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.net.Uri;

import com.telvinex.app.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.compose.Node;

/**
 * The start as Android makes it: Robolectric creates LatticeApplication from the manifest, then
 * MainActivity launches. The README's start command runs {@link #start()}, which prints the first
 * screen's node tree.
 */
@RunWith(StartTest.Runner.class)
public class StartTest extends AppTestBase {
    /** Registers the software keystore before Robolectric creates LatticeApplication, whose singletons open it. */
    public static final class Runner extends RobolectricTestRunner {
        public Runner(Class<?> testClass) throws org.junit.runners.model.InitializationError {
            super(testClass);
        }

        @Override
        protected void beforeTest(org.robolectric.internal.bytecode.Sandbox sandbox, org.junit.runners.model.FrameworkMethod method,
                java.lang.reflect.Method bootstrappedMethod) throws Throwable {
            // the sandbox's own copy of the provider, so that it reads the sandbox's KeyGenParameterSpec
            ClassLoader loader = bootstrappedMethod.getDeclaringClass().getClassLoader();
            loader.loadClass("host.keystore.SoftwareAndroidKeyStore").getMethod("install").invoke(null);
            // the identity store is one per process (its delegate keeps it): each test's app makes its own,
            // holding the delegate's lock meanwhile, so that an earlier test's loop can't make it first on its old files
            Object store = loader.loadClass("app.contacts2.IdentityStoreKt").getField("identityStoreDelegate").get(null);
            synchronized (store.getClass().getField("c").get(store)) {
                store.getClass().getField("d").set(store, null);
                super.beforeTest(sandbox, method, bootstrappedMethod);
            }
        }
    }

    @Test
    public void start() {
        launch();
        System.out.println(Node.of(activity).print());
        // a fresh install opens on the onboarding welcome screen
        assertNotNull(Node.of(activity).find("Sovereign. Private. Yours."));
    }

    @Test
    public void contactLinkReachesTheDispatcherAndNoOtherPathDoes() {
        MainActivity other = launch(new Intent(Intent.ACTION_VIEW, Uri.parse("lattice://contact/add/?name=Ada")));
        assertNull(other.deepLinkDispatcher.pendingLink.getValue());

        // checked right after onCreate: once the main looper runs, the contacts route takes the link
        String link = "lattice://contact/add?name=Ada";
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).create().get();
        assertEquals(link, activity.deepLinkDispatcher.pendingLink.getValue());
    }
}
