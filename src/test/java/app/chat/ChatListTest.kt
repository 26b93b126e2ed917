/*
 * Drives the launched app through ChatTestBase's helpers and checks both the screen text and the
 * database after each user action. launchWithIdentity starts with an empty list. addContact adds a
 * peer from a fixed seed, and the tests await that peer's display id. Screen lookups match node
 * text, so a field is typed into through the parent of its placeholder label, and a button is
 * found by its label.
 */
package app.chat

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test

/** The chat list from the app's start: browse and search, rename, delete, its links, and its rows' rules. */
class ChatListTest : ChatTestBase() {
    @Test
    fun searchNarrowsTheListAndAnEmptyOneShowsTheEmptyState() {
        // A new identity has no conversations, so the empty-state text shows first.
        launchWithIdentity()
        await("No conversations yet")
        await("Scan a QR code or share a deep link\nto start chatting.")
        // Each seed gives the same peer every time, so the ids awaited below are fixed.
        addContact(7)
        addContact(9)
        await("LX-0B7CE22795FEA977")
        await("LX-1307851F20F7D37D")

        // A lowercase query still matches the uppercase id, so the search ignores case.
        screen().find("Search conversations...").parent.type("lx-0b7")
        awaitGone("LX-1307851F20F7D37D")
        assertNotNull(screen().find("LX-0B7CE22795FEA977"))
        // A query with no match shows the same text as having no conversations at all.
        screen().find("Search conversations...").parent.type("zzz")
        await("No conversations yet")
        // Clearing the query brings back both rows.
        screen().find("Search conversations...").parent.type("")
        await("LX-1307851F20F7D37D")
        assertNotNull(screen().find("LX-0B7CE22795FEA977"))
    }

    @Test
    fun renameSetsTheContactsTrimmedName() {
        launchWithIdentity()
        val conversationId = addContact(7)
        await("Chat options").click()
        await("Rename").click()
        await("Rename chat")
        // The spaces around the name must be trimmed before it is stored.
        screen().find("Nickname").parent.type("  Ada  ")
        screen().find("OK").click()
        await("Ada")
        assertNull(screen().find("Rename chat"))
        // The nickname is stored on the contact, reached through the conversation's contactId.
        val contactId = runBlocking { db.conversationDao().getById(conversationId)!!.contactId }
        assertEquals("Ada", runBlocking { db.contactDao().findById(contactId)!!.displayName })
    }

    @Test
    fun deleteRemovesTheChatAndKeepsTheContact() {
        launchWithIdentity()
        val conversationId = addContact(7)
        // One stored message makes sure the delete has to remove messages too.
        receive(conversationId, "hi", 0, System.currentTimeMillis())
        val contactId = runBlocking { db.conversationDao().getById(conversationId)!!.contactId }
        await("Chat options").click()
        await("Delete").click()
        await("This removes the conversation with LX-0B7CE22795FEA977 and all its messages. The contact itself stays in your contact list.")
        // "Delete" appears both in the menu and in the dialog. Searching under the dialog title's
        // parent picks the confirm button.
        screen().find("Delete chat?").parent.find("Delete").click()
        await("No conversations yet")
        runBlocking {
            assertNull(db.conversationDao().getById(conversationId))
            // No message ids are left for the deleted conversation.
            assertEquals(emptyList<Any>(), db.messageDao().getMessageIds(conversationId))
            assertNotNull(db.contactDao().findById(contactId))
        }
    }

    @Test
    fun theTopBarLeadsToSettingsAndContacts() {
        launchWithIdentity()
        await("Settings").click()
        await("YOUR ID")
        screen().find("Back").click()
        await("Search conversations...")
        screen().find("Add Contact").click()
        await("Search contacts...")
        assertNotNull(screen().find("Contacts"))
    }

    @Test
    fun rowsComeNewestFirstWithTheirTimeAndPreview() {
        launchWithIdentity()
        val older = addContact(7)
        val newer = addContact(9)
        val now = System.currentTimeMillis()
        runBlocking {
            // The newer chat's last message is 5 minutes old. The older one's is 3 days old and
            // has an empty preview.
            db.conversationDao().updateLastMessage(newer, "Message received", now - 5 * 60_000)
            db.conversationDao().updateLastMessage(older, "", now - 3 * 86_400_000L)
        }
        // The expected weekday uses the same pattern and default locale as a row whose message is
        // days old.
        val weekday = java.text.SimpleDateFormat("EEE", java.util.Locale.getDefault()).format(java.util.Date(now - 3 * 86_400_000L))
        // A 5-minute-old message shows as "5m".
        await("5m")
        await(weekday)
        // the list's rows (the user's own "LX-" id shows above it)
        val rows = screen().findAll("LX-").filter { row -> generateSequence(row) { it.parent }.any { it.kind == "list" } }.map { it.text }
        // Only nodes under a list count as rows. The newer chat comes first.
        assertEquals(listOf("LX-1307851F20F7D37D", "LX-0B7CE22795FEA977"), rows)
        assertNotNull(screen().find("Message received"))
        // an empty preview reads "Encrypted message"; a message from days ago shows its weekday (awaited above)
        assertNotNull(screen().find("Encrypted message"))
    }
}
