/*
 * Runs the Room DAOs of LatticeDatabase against an in-memory database that each test instance
 * builds for itself, using rows from three helpers that fill fixed byte arrays. Each test drives
 * one DAO through inserts, updates and reads, and checks which duplicate writes throw
 * SQLiteConstraintException. The last test instead opens a named file database twice, with the
 * SQLCipher helper factory, WAL and the migrations, to show that rows outlive a close.
 */
package com.telvinex.app.data.local

import android.app.Application
import android.database.sqlite.SQLiteConstraintException
import androidx.room.Room
import androidx.room.RoomDatabase
import app.data.conversation.PairedDesktopDao
import app.data.conversation.PairedDesktopRevoke
import callbacks.CheckpointCallback
import com.telvinex.app.data.local.entity.ContactEntity
import com.telvinex.app.data.local.entity.ConversationEntity
import com.telvinex.app.data.local.entity.MessageEntity
import com.telvinex.app.data.local.entity.PairedDesktopEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import net.zetetic.database.sqlcipher.SupportOpenHelperFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The DAOs of LatticeDatabase read and write its four tables. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LatticeDatabaseTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * JUnit builds a new test instance for each test method, so every test starts with its own
     * empty in-memory database.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, LatticeDatabase::class.java).build()

    /**
     * Closes the database after each test, which also discards the in-memory data.
     */
    @After
    fun close() = db.close()

    private fun contact(id: String, name: String) =
        ContactEntity(id, name, "ID-$id", id.toByteArray(), byteArrayOf(1), byteArrayOf(2), byteArrayOf(3))

    private fun conversation(id: String, contactId: String) =
        ConversationEntity(id, contactId, byteArrayOf(4), byteArrayOf(5), byteArrayOf(6), lastMessageAt = 10)

    /**
     * The messageId is "m-" plus the row id, so message("new", ...) is looked up as "m-new".
     */
    private fun message(id: String, conversationId: String, timestamp: Long) =
        MessageEntity(id, "m-$id", conversationId, byteArrayOf(7), byteArrayOf(8), byteArrayOf(9), true, timestamp, chainIndex = 0)

    @Test
    fun contactsAreUpsertedFoundListedByNameAndDeleted() = runBlocking<Unit> {
        val dao = db.contactDao()
        // Contact "a" is written twice, and the second write replaces "Ann" with "Anna".
        // observeAll then lists the contacts by name, so "Anna" comes before "Zed" even though
        // "Zed" was inserted first.
        dao.upsert(contact("b", "Zed"))
        dao.upsert(contact("a", "Ann"))
        dao.upsert(contact("a", "Anna"))
        assertEquals("Anna", dao.findById("a")!!.displayName)
        assertEquals("b", dao.findByFingerprint("b".toByteArray())!!.id)
        assertEquals(listOf("Anna", "Zed"), dao.observeAll().first().map { it.displayName })
        dao.delete(contact("a", "Anna"))
        assertNull(dao.findById("a"))
    }

    @Test
    fun conversationsAreFoundByIdAndContactAndTakeTheLastMessage() = runBlocking<Unit> {
        val dao = db.conversationDao()
        dao.insertConversation(conversation("c1", "a"))
        dao.updateLastMessage("c1", "hello", 99L)
        val stored = dao.getByContactId("a")!!
        assertEquals("hello" to 99L, stored.lastMessagePreview to stored.lastMessageAt)
        assertNull(dao.getById("c2"))
        // A second insert with id c1 fails rather than replacing the row, even though it names
        // another contact.
        assertThrows(SQLiteConstraintException::class.java) { runBlocking { dao.insertConversation(conversation("c1", "b")) } }
    }

    @Test
    fun messagesAreStoredUpdatedExpiredAndEmptyConversationsPruned() = runBlocking<Unit> {
        val messages = db.messageDao()
        db.conversationDao().insertConversation(conversation("c1", "a"))
        db.conversationDao().insertConversation(conversation("c2", "b"))
        messages.insertMessage(message("old", "c1", 1_000L))
        messages.insertMessage(message("new", "c1", 5_000L))
        messages.insertMessage(message("other", "c2", 5_000L))
        // The row id "dup" is new but the messageId "m-new" is already stored, so the insert fails
        // on messageId alone.
        assertThrows(SQLiteConstraintException::class.java) { runBlocking { messages.insertMessage(message("new", "c2", 6_000L).copy(id = "dup")) } }
        messages.updateChainIndex("m-new", 2)
        // After updateChainIndex("m-new", 2), the test reads the value back through the row's
        // status field.
        assertEquals(2, messages.getMessage("m-new")!!.status)
        // With a cutoff of 2_000, only "old" (timestamp 1_000) goes; "new" and "other" (5_000)
        // stay, so c1 keeps just m-new.
        messages.deleteOlderThan(2_000L)
        assertEquals(listOf("m-new"), messages.getMessageIds("c1"))
        messages.deleteConversation("m-new")
        assertNull(messages.getMessage("m-new"))
        // By now c1 has no messages while c2 still holds "other", so runUpdate removes c1 and
        // keeps c2.
        db.conversationDao().runUpdate()
        assertNull(db.conversationDao().getById("c1"))
        assertEquals("c2", db.conversationDao().getById("c2")!!.id)
    }

    @Test
    fun revokedDesktopsLeaveThePairedList() = runBlocking<Unit> {
        // The cast is needed because PairedDesktopRevoke is built from a PairedDesktopDao.
        val dao = db.pairedDesktopDao() as PairedDesktopDao
        for (id in listOf("p1", "p2")) {
            dao.insertPairedDesktop(PairedDesktopEntity(id, "Desk $id", "x.onion", byteArrayOf(1), byteArrayOf(2), "sas", 1L, null, null))
        }
        withContext(Dispatchers.IO) { PairedDesktopRevoke(dao, 77L, "p1").call() }
        @Suppress("UNCHECKED_CAST")
        val listed = (dao.observePairedDesktops() as Flow<List<PairedDesktopEntity>>).first()
        assertEquals(listOf("p2"), listed.map { it.pairingId })
        // The revoked row is still readable by id; it only drops out of the observed list.
        assertEquals(77L, db.pairedDesktopDao().getPairedDesktop("p1")!!.revokedAtMs)
    }

    @Test
    fun databaseFileReopensWithItsRows() = runBlocking<Unit> {
        // Opened the way the database provider opens it: SQLCipher's factory, WAL, the checkpoint callback.
        fun open() = Room.databaseBuilder(context, LatticeDatabase::class.java, LatticeDatabase.DATABASE_NAME)
            .openHelperFactory(SupportOpenHelperFactory(ByteArray(32))).setJournalMode(RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING)
            .addMigrations(*LatticeDatabase.ALL_MIGRATIONS).addCallback(CheckpointCallback()).build()
        // The first instance writes a row and closes, so the second instance can only find it in
        // the database file.
        val first = open()
        first.contactDao().upsert(contact("a", "Ann"))
        first.close()
        val second = open()
        assertEquals("Ann", second.contactDao().findById("a")!!.displayName)
        second.close()
    }
}
