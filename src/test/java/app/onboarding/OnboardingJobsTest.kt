package app.onboarding

import android.app.Application
import android.os.Looper
import androidx.lifecycle.viewModelScope
import org.robolectric.RuntimeEnvironment
import app.backup.BackupState
import app.backup.BackupViewModel
import app.backup.PaperBackupConfirmer
import app.contacts2.IdentityManager
import app.internal.ReferenceAdapter
import app.model.Idle
import app.model.RecoverError
import app.model.ShowSeedPhrase
import com.telvinex.app.crypto.RustCryptoEngine
import com.telvinex.app.crypto.SeedPhraseGenerator
import com.telvinex.app.security.KeystoreManager
import com.telvinex.app.security.StrictDispatcherEnforcer
import host.keystore.SoftwareAndroidKeyStore
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The onboarding jobs through the view models and the actions the screens bind to them, as
 * SwitchingProvider builds the identity manager (native core, software keystore, identity store).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // until LatticeApplication is in the build
class OnboardingJobsTest {
    private lateinit var identity: IdentityManager
    private lateinit var words: SeedPhraseGenerator

    @Before
    fun setUp() {
        SoftwareAndroidKeyStore.install()
        SoftwareAndroidKeyStore.forgetAllKeys()
        val context = RuntimeEnvironment.getApplication()
        System.loadLibrary("lattice_core")
        words = SeedPhraseGenerator(context)
        identity = IdentityManager(context, RustCryptoEngine(StrictDispatcherEnforcer()), words, KeystoreManager())
        runBlocking { identity.clearIdentityRecords() }
    }

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    // The "generateIdentity" action (DispatchLambda case 0) launches GenerateIdentityJob.
    private fun generate(viewModel: OnboardingViewModel): List<String> {
        v6.A_2.x(viewModel.viewModelScope, null, null, GenerateIdentityJob(viewModel, null), 3)
        idleUntil { viewModel.uiState.value is ShowSeedPhrase }
        @Suppress("UNCHECKED_CAST")
        return (viewModel.uiState.value as ShowSeedPhrase).words as List<String>
    }

    private fun recover(viewModel: OnboardingViewModel, phrase: List<String>) {
        val action = ReferenceAdapter(1, viewModel, OnboardingViewModel::class.java, "recoverIdentity",
            "recoverIdentity(Ljava/util/List;)V", 0, 2)
        action.invoke(phrase)
        idleUntil { viewModel.uiState.value == Idle || viewModel.uiState.value is RecoverError }
    }

    @Test
    fun createIdentityShowsTwentyFourWordsAndStoresTheIdentity() = runBlocking {
        val viewModel = OnboardingViewModel(identity)
        val shown = generate(viewModel)
        assertEquals(24, shown.size)
        assertTrue(words.validateMnemonic(shown))
        assertTrue(identity.hasIdentity.first())
        val stored = identity.loadPrivateIdentity()!!
        assertEquals(identity.loadPublicIdentity()!!.displayId, stored.displayId)
    }

    @Test
    fun recoveryChecksTheWordsAndClearsWhatItRestored() = runBlocking {
        val viewModel = OnboardingViewModel(identity)
        val phrase = generate(viewModel)
        identity.clearIdentityRecords()
        viewModel.recoverDraft = phrase.joinToString(" ")
        recover(viewModel, phrase)
        assertEquals(Idle, viewModel.uiState.value)
        assertEquals("", viewModel.recoverDraft)
        assertFalse(identity.hasIdentity.first())
    }

    @Test
    fun recoveryWithABadChecksumFailsAndKeepsTheDraft() {
        val viewModel = OnboardingViewModel(identity)
        val phrase = List(24) { "abandon" }
        viewModel.recoverDraft = phrase.joinToString(" ")
        recover(viewModel, phrase)
        assertEquals(RecoverError("Invalid seed phrase"), viewModel.uiState.value)
        assertEquals(phrase.joinToString(" "), viewModel.recoverDraft)
    }

    @Test
    fun paperKeyConfirmationIsStoredAndReadBack() = runBlocking {
        val backup = BackupViewModel(identity)
        idleUntil { true }
        assertFalse(backup.uiStateFlow.value.paperKeyBackedUp)
        // The "markPaperKeyBackedUp" action (DispatchLambda case 4) launches PaperBackupConfirmer.
        backup.viewModelScope.launch { PaperBackupConfirmer(backup)() }
        idleUntil { backup.uiStateFlow.value.paperKeyBackedUp }
        assertEquals(BackupState(true, "Paper key backup confirmed"), backup.uiStateFlow.value)
        val reopened = BackupViewModel(identity)
        idleUntil { reopened.uiStateFlow.value.paperKeyBackedUp }
    }
}
