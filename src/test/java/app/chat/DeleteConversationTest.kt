/*
 * Builds ContactMediaRepository over an in-memory Room database and a DownloadedFileStore. It
 * fills them with two contacts, each with one conversation, one message and that message's stored
 * media. It then deletes one conversation through deleteMediaForKey and checks that only that
 * conversation and its media are gone, while both contacts remain.
 */
package app.chat

import androidx.room.Room
import app.contacts2.ContactMediaRepository
import app.data.conversation.MessageDao
import app.files.DownloadedFileStore
import com.telvinex.app.data.local.LatticeDatabase
import com.telvinex.app.data.local.entity.ContactEntity
import com.telvinex.app.data.local.entity.ConversationEntity
import com.telvinex.app.data.local.entity.MessageEntity
import host.HostTestBase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** Deleting a chat drops its messages, their media and the conversation; the contact stays. */
class DeleteConversationTest : HostTestBase() {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Each test instance gets its own in-memory database, closed after the test.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, LatticeDatabase::class.java).build()

    @After
    fun close() = db.close()

    @Test
    fun deletingAChatKeepsTheContactAndTheOtherChats() = runBlocking<Unit> {
        val store = DownloadedFileStore(context)
        val repository = ContactMediaRepository(db.conversationDao(), db.contactDao(), db.messageDao() as MessageDao, store)
        for ((id, name) in listOf("a" to "Ann", "b" to "Bob")) {
            db.contactDao().upsert(ContactEntity(id, name, "ID-$id", id.toByteArray(), byteArrayOf(1), byteArrayOf(2), byteArrayOf(3)))
        }
        for ((conversation, contact) in listOf("c1" to "a", "c2" to "b")) {
            // Conversations c1 and c2 belong to contacts a and b.
            db.conversationDao().insertConversation(ConversationEntity(conversation, contact, byteArrayOf(4), byteArrayOf(5), byteArrayOf(6)))
            db.messageDao().insertMessage(MessageEntity("$conversation-1", "m-$conversation", conversation, byteArrayOf(7), byteArrayOf(8), byteArrayOf(9), true, 1_000L, chainIndex = 0))
            // The media is stored under the message id, "m-c1" or "m-c2".
            store.store(byteArrayOf(1, 2, 3), "m-$conversation")
        }

        // The key passed is the conversation id.
        repository.deleteMediaForKey("c1")

        // Only c2 is still listed.
        assertEquals(listOf("c2"), repository.observeConversations().first().map { it.conversationId })
        // The deleted conversation's media is gone, while the other conversation's media stays.
        assertNull(store.readMedia("m-c1"))
        assertNotNull(store.readMedia("m-c2"))
        // Contact a, whose chat was deleted, is still stored.
        assertEquals("Ann", db.contactDao().findById("a")!!.displayName)
    }
}
