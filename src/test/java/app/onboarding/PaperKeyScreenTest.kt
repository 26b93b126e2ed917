package app.onboarding

import android.app.Activity
import android.app.Application
import android.os.Looper
import app.backup.BackupState
import app.backup.BackupViewModel
import app.backup.PaperBackupConfirmer
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.contacts2.IdentityManager
import app.identity.BackupScreens
import com.telvinex.app.crypto.RustCryptoEngine
import com.telvinex.app.crypto.SeedPhraseGenerator
import com.telvinex.app.security.KeystoreManager
import com.telvinex.app.security.StrictDispatcherEnforcer
import host.keystore.SoftwareAndroidKeyStore
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.compose.Node

/** J04: the paper-key screen over the backup view model, composed as the "recovery" route composes it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // until LatticeApplication is in the build
class PaperKeyScreenTest {
    @Test
    fun confirmingThePaperKeyIsStoredAndShown() = runBlocking {
        SoftwareAndroidKeyStore.install()
        val context = RuntimeEnvironment.getApplication()
        System.loadLibrary("lattice_core")
        val identity = IdentityManager(context, RustCryptoEngine(StrictDispatcherEnforcer()), SeedPhraseGenerator(context), KeystoreManager())
        identity.clearIdentityRecords()
        val backup = BackupViewModel(identity)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = m1.b0_2(activity)
        activity.setContentView(view)
        var navigated = false
        // As ScreenComposable's "recovery" route: the collected state, DispatchLambda case 4's launch, NavigateAction.
        view.setContent(K0.b_2(1, { c: Any?, _: Any? ->
            val state = helpers.CollectAsStateKt.collectAsState(backup.uiStateFlow, c as androidx.compose.runtime.Composer).value as BackupState
            BackupScreens.showBackupKey(state,
                j6.a_2<Any> { backup.viewModelScope.launch { PaperBackupConfirmer(backup)() }; U5.A_2.a },
                j6.a_2<Any> { navigated = true; U5.A_2.a }, c as C0.m_2, 0)
            U5.A_2.a
        }, true))
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(Node.of(activity).find("Paper key backup confirmed"))
        Node.of(activity).find("I've Written Down My Paper Key")!!.click()
        val deadline = System.currentTimeMillis() + 10_000
        while (Node.of(activity).find("Paper key backup confirmed") == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        assertNotNull(Node.of(activity).find("Paper key backup confirmed"))
        assertTrue(identity.isSeedBackedUp.first())
        Node.of(activity).find("Back")!!.click()
        assertTrue(navigated)
    }
}
