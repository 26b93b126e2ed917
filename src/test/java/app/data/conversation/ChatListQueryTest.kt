package app.data.conversation

import android.app.Application
import androidx.room.Room
import com.telvinex.app.data.local.LatticeDatabase
import com.telvinex.app.data.local.entity.ContactEntity
import com.telvinex.app.data.local.entity.ConversationEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The chat list's rows: each conversation with its contact, the most recent first, and its search. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatListQueryTest {
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), LatticeDatabase::class.java).build()

    @After
    fun close() = db.close()

    @Test
    fun rowsCarryTheContactAndComeNewestFirstWithoutOrphans() = runBlocking<Unit> {
        for ((id, name) in listOf("a" to "Ann", "b" to "Bob")) {
            db.contactDao().upsert(ContactEntity(id, name, "ID-$id", id.toByteArray(), byteArrayOf(1), byteArrayOf(2), byteArrayOf(3)))
        }
        val dao = db.conversationDao()
        for ((id, contactId) in listOf("c1" to "a", "c2" to "b", "c3" to "gone")) {
            dao.insertConversation(ConversationEntity(id, contactId, byteArrayOf(4), byteArrayOf(5), byteArrayOf(6)))
        }
        dao.updateLastMessage("c1", "older", 100L)
        dao.updateLastMessage("c2", "newer", 200L)
        dao.updateLastMessage("c3", "no contact", 300L)

        val rows = dao.getAllWithMessages().first()
        assertEquals(listOf("c2", "c1"), rows.map { it.conversationId })
        val first = rows[0]
        assertEquals(listOf("b", "Bob", "ID-b", "newer"), listOf(first.contactId, first.contactName, first.contactDisplayId, first.lastMessagePreview))
        assertEquals(200L, first.lastMessageAt)
        // The search matches the contact's name or display id, ignoring case.
        assertEquals(listOf("c2"), dao.searchWithMessages("bo").first().map { it.conversationId })
        assertEquals(listOf("c1"), dao.searchWithMessages("id-a").first().map { it.conversationId })
    }
}
