/*
 * Opens a chat from the list after ChatTestBase has stored sealed messages in the database, then
 * checks how the screen decrypts and orders them. It also checks the safety-number dialog and the
 * search inside the chat. Messages are sealed under the conversation's receiving chain at chain
 * indexes 0 to 3. The last one has a flipped ciphertext bit, so it must fail to decrypt.
 */
package app.chat

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** A conversation opened from the chat list: its messages decrypted under day headers, the safety number, the search in it. */
class ChatScreenTest : ChatTestBase() {
    /**
     * One day in milliseconds.
     */
    private val day = 86_400_000L
    /**
     * Read once per test instance, so every timestamp in a test is measured from the same instant.
     */
    private val now = System.currentTimeMillis()

    private fun openChatWithMessages() {
        launchWithIdentity()
        val conversationId = addContact(7)
        receive(conversationId, "three days ago", 0, now - 3 * day)
        receive(conversationId, "yesterday", 1, now - day)
        receive(conversationId, "hello today", 2, now - 1000)
        // Index 3, stored at now with a flipped bit, is the newest message and cannot be
        // decrypted.
        receive(conversationId, "tampered", 3, now, tamper = true)
        // Clicking the grandparent of "Chat options" opens the conversation row.
        await("Chat options").parent.parent.click()
        await("hello today")
    }

    @Test
    fun messagesAreDecryptedUnderTheirDaysAndTheSafetyNumberShows() {
        openChatWithMessages()
        // newest first, as the reversed list holds them; each day's header after its messages
        val texts = screen().findAll("").mapNotNull { it.text }
            .filter { it in setOf("[Decryption failed]", "hello today", "Today", "yesterday", "Yesterday", "three days ago") || it.contains(", ") }
        // Days before yesterday get a header in "EEE, MMM d" form.
        val threeDaysAgo = SimpleDateFormat("EEE, MMM d", Locale.getDefault()).format(Date(now - 3 * day))
        // The order runs newest first: failed, today's message, Today, yesterday's message,
        // Yesterday, the older message, then its dated header.
        assertEquals(listOf("[Decryption failed]", "hello today", "Today", "yesterday", "Yesterday", "three days ago", threeDaysAgo), texts)
        // The plaintext of the tampered message never reaches the screen.
        assertNull(screen().find("tampered"))

        screen().find("⚠ Unverified contact. Tap to verify Safety Number.").click()
        await("Safety Number")
        // The dialog text ends in a newline and twelve five-digit groups joined by hyphens, 60
        // digits in all.
        val number = screen().findAll("-").mapNotNull { it.text }.single { Regex("(?s).*\\n(\\d{5}-){11}\\d{5}").matches(it) }
        assertNotNull(number)
        await("Close").click()
        awaitGone("Safety Number")
    }

    @Test
    fun aMessageTheSessionReceivedShowsItsText() {
        launchWithIdentity()
        val conversationId = addContact(7)
        val component = (activity.application as com.telvinex.app.LatticeApplication).generatedComponent() as app.di.SingletonComponentImpl
        // The session manager comes from the app's own component, so it uses the same database and
        // keys as the screen.
        val sessions = component.messageSessionManagerProvider.get() as app.contacts2.MessageSessionManager
        val sealed = seal(conversationId, "through the session", 0)
        // Here the message goes through receiveMessage rather than a direct insert, and it must
        // still show as decrypted text.
        kotlinx.coroutines.runBlocking { sessions.receiveMessage(conversationId, sealed, 0, "msg-0") }
        await("Chat options").parent.parent.click()
        await("through the session")
        assertNull(screen().find("[Decryption failed]"))
    }

    @Test
    fun searchInChatKeepsTheMatchingMessagesAndClosingShowsAll() {
        openChatWithMessages()
        screen().find("Search messages").click()
        // "YESTER" matches "yesterday" regardless of case, and the matching message keeps its day
        // header.
        await("Search in chat...").parent.type("YESTER")
        awaitGone("hello today")
        assertNotNull(screen().find("yesterday"))
        assertNotNull(screen().find("Yesterday"))
        assertNull(screen().find("three days ago"))

        // Tapping the search action again closes the search field and shows every message again.
        screen().find("Search messages").click()
        awaitGone("Search in chat...")
        await("hello today")
        assertTrue(screen().find("three days ago") != null)
    }
}
