package host;

import android.app.Application;

import host.keystore.SoftwareAndroidKeyStore;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The host's part for tests: the software AndroidKeyStore provider, registered and emptied. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public abstract class HostTestBase {
    @Before
    public void installHostParts() {
        SoftwareAndroidKeyStore.install();
        SoftwareAndroidKeyStore.forgetAllKeys();
    }
}
