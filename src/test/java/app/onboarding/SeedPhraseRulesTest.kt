package app.onboarding

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.telvinex.app.crypto.SeedPhraseGenerator
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The BIP39 rules a recovery phrase must meet: 24 words, all in the list (the checksum: OnboardingAppTest). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SeedPhraseRulesTest {
    private val generator = SeedPhraseGenerator(RuntimeEnvironment.getApplication())

    // All-zero entropy: 23 × "abandon", then the word that carries its checksum.
    private val zeroEntropy = List(23) { "abandon" } + "art"

    @Test
    fun wordCountMustBeExactlyTwentyFour() {
        assertTrue(generator.validateMnemonic(zeroEntropy))
        assertFalse(generator.validateMnemonic(zeroEntropy.dropLast(1)))
        assertFalse(generator.validateMnemonic(zeroEntropy + "abandon"))
    }

    @Test
    fun unknownOrMiscasedWordIsRejected() {
        assertFalse(generator.validateMnemonic(zeroEntropy.dropLast(1) + "artt"))
        assertFalse(generator.validateMnemonic(zeroEntropy.dropLast(1) + "Art"))
    }
}
