/*
 * Drives onboarding through the app's screens. A new identity shows 24 valid words and opens the
 * chat list, and it is still there after a relaunch. Recovery enables its button only at exactly
 * 24 words, suggests words from the last prefix, and a bad checksum shows a failure that keeps the
 * typed draft. The paper-key backup is confirmed from Settings, and the website links open in the
 * browser. The helpers read the activity's identity manager, block for a flow's first value, find
 * the phrase input by its placeholder, and take the next started activity.
 */
package app.onboarding

import android.content.Intent
import com.telvinex.app.crypto.SeedPhraseGenerator
import host.AppTestBase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The onboarding jobs from the app's start, through the screens. */
class OnboardingAppTest : AppTestBase() {
    private val identity get() = activity.identityManager

    /**
     * Blocks until the flow emits and returns that first stored value.
     */
    private fun <T> stored(flow: Flow<T>) = runBlocking { flow.first() }

    /**
     * The placeholder text node's parent is the field that accepts typing.
     */
    private fun phraseField() = await("word1 word2 word3 \u2026").parent

    private fun openedLink(): String {
        // This removes the intent from the started-activities queue, so each call checks the next
        // link opened.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        return intent.dataString!!
    }

    @Test
    fun createIdentityShowsTwentyFourWordsAndConfirmingOpensTheChatList() {
        launch()
        await("Create New Identity").click()
        await("I've Written It Down")
        // Keeps only texts shaped like "7. word" and strips the number, leaving the shown phrase
        // in order.
        val words = screen().findAll(". ").mapNotNull { it.text }.filter { it.matches(Regex("\\d+\\. [a-z]+")) }.map { it.substringAfter(". ") }
        assertEquals(24, words.size)
        // The same generator that validates recovery must accept the words shown.
        assertTrue(SeedPhraseGenerator(activity).validateMnemonic(words))
        assertTrue(stored(identity.hasIdentity))

        screen().find("I've Written It Down")!!.click()
        // Reads the display id from the stored public identity; !! fails the test if none was
        // saved.
        val displayId = runBlocking { identity.loadPublicIdentity()!!.displayId }
        await(displayId)
        assertNull(screen().find("Create New Identity"))
        // the stored identity outlives onboarding: a new start opens on the chat list
        launch()
        // A fresh launch must open directly on the chat list with the same display id.
        await(displayId)
    }

    @Test
    fun recoveryTakesExactlyTwentyFourWordsAndChecksThem() {
        launch()
        await("Recover Existing Identity").click()
        await("Recover Identity")
        // This 24-word phrase is accepted at the end of this test.
        val phrase = List(23) { "abandon" } + "art"
        phraseField().type(phrase.dropLast(1).joinToString(" "))
        // At 23 words the button carries no click handler, so recovery cannot start.
        assertNull(await("Recover (23/24 words)").parent.onClick)
        phraseField().type((phrase + "abandon").joinToString(" "))
        assertNull(await("Recover (25/24 words)").parent.onClick)
        // the last word's prefix brings up to four list words
        phraseField().type(phrase.dropLast(1).joinToString(" ") + " ab")
        await("ability")
        // Four suggestions share the row that holds "ability".
        assertEquals(4, screen().find("ability")!!.parent.parent.children.size)

        phraseField().type(phrase.joinToString(" "))
        // The complete last word "art" still acts as a prefix, so "artwork" is suggested.
        await("artwork")
        await("Recover (24/24 words)").click()
        // the restored identity is stored and the chat list opens with its display id
        await("Search conversations...")
        assertTrue(stored(identity.hasIdentity))
        assertNotNull(screen().find(stored(identity.displayId)!!))
    }

    @Test
    fun aWrongChecksumFailsAndKeepsTheDraft() {
        launch()
        await("Recover Existing Identity").click()
        // Twenty-four "abandon" words are all list words but fail the checksum.
        val phrase = List(24) { "abandon" }.joinToString(" ")
        phraseField().type(phrase)
        await("Recover (24/24 words)").click()
        await("Recovery Failed")
        assertNotNull(screen().find("Invalid seed phrase"))
        await("Try Again").click()
        await("Recover Existing Identity").click()
        // After Try Again and reopening recovery, the field still holds the phrase that failed.
        assertEquals(phrase, phraseField().value.toString())
    }

    @Test
    fun paperKeyIsConfirmedFromSettings() {
        launchWithIdentity()
        await("Settings").click()
        await("Paper Key").click()
        await("I've Written Down My Paper Key").click()
        await("Paper key backup confirmed")
        // Confirming stores the backup flag, not just the message on screen.
        assertTrue(stored(identity.isSeedBackedUp))
        screen().find("Back")!!.click()
        await("Settings")
    }

    @Test
    fun websiteLinksOpenInTheBrowser() {
        launch()
        await("website.example").click()
        // The onboarding screen's link opens as an ACTION_VIEW intent with the https URL.
        assertEquals("https://website.example", openedLink())
        await("Create New Identity").click()
        await("I've Written It Down").click()
        await("Settings").click()
        await("app.example").click()
        // Settings has its own link, which opens the same way.
        assertEquals("https://app.example", openedLink())
    }
}
