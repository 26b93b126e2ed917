package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.telvinex.app.MainActivity;

import host.keystore.SoftwareAndroidKeyStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import stubs.compose.Node;
import stubs.server.LatticeServers;

/**
 * The start as Android makes it: Robolectric creates LatticeApplication from the manifest, then
 * MainActivity launches. The README's start command runs {@link #start()}, which prints the first
 * screen's node tree.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Before
    public void installHostParts() {
        SoftwareAndroidKeyStore.install();
        SoftwareAndroidKeyStore.forgetAllKeys();
        LatticeServers.start().install();
    }

    private static MainActivity launch(Intent intent) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void start() {
        MainActivity activity = launch(null);
        System.out.println(Node.of(activity).print());
        // a fresh install opens on the onboarding welcome screen
        assertNotNull(Node.of(activity).find("Sovereign. Private. Yours."));
    }

    @Test
    public void contactLinkReachesTheDispatcherAndNoOtherPathDoes() {
        String link = "lattice://contact/add?name=Ada";
        MainActivity activity = launch(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        assertEquals(link, activity.deepLinkDispatcher.pendingLink.getValue());

        MainActivity other = launch(new Intent(Intent.ACTION_VIEW, Uri.parse("lattice://contact/add/?name=Ada")));
        assertNull(other.deepLinkDispatcher.pendingLink.getValue());
    }
}
