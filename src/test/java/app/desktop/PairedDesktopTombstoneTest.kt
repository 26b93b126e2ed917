/*
 * Checks, against an in-memory Room database, that revoking paired desktops drops them from the
 * observed paired list, and that revokedSince returns only the desktops revoked after a cutoff.
 * Three identical pairings are inserted, two are revoked at different ages, and then the list
 * query and the re-arm query are each compared by pairing id.
 */
package app.desktop

import android.app.Application
import androidx.room.Room
import app.data.conversation.PairedDesktopDao
import com.telvinex.app.data.local.LatticeDatabase
import com.telvinex.app.data.local.entity.PairedDesktopEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A revoked desktop leaves the paired list and stays re-armable only inside its 30-day tombstone window. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PairedDesktopTombstoneTest {
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), LatticeDatabase::class.java).build()

    @After
    fun close() = db.close()

    @Test
    fun revokedDesktopsLeaveTheListAndOnlyRecentOnesAreReArmed() = runBlocking<Unit> {
        val dao = db.pairedDesktopDao() as PairedDesktopDao
        // One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
        val day = 24L * 60 * 60 * 1000
        val now = System.currentTimeMillis()
        for (id in listOf("active", "recent", "old")) {
            // All three are paired 40 days ago and differ only in id, which also fills the name
            // and onion fields.
            dao.insertPairedDesktop(PairedDesktopEntity(id, id, "$id.onion", byteArrayOf(1), byteArrayOf(2), "sas", now - 40 * day, null, null))
        }
        dao.revokePairedDesktop("recent", now - day)
        // This revocation is older than the 30-day cutoff used below; "recent" was revoked one day
        // ago, inside it.
        dao.revokePairedDesktop("old", now - 31 * day)

        @Suppress("UNCHECKED_CAST")
        val listed = (dao.observePairedDesktops() as Flow<List<PairedDesktopEntity>>).first()
        assertEquals(listOf("active"), listed.map { it.pairingId })
        @Suppress("UNCHECKED_CAST")
        val rearm = dao.revokedSince(now - 30 * day) as List<PairedDesktopEntity>
        assertEquals(listOf("recent"), rearm.map { it.pairingId })
        // The revocation time is stored exactly as it was passed to revokePairedDesktop.
        assertEquals(now - day, rearm.single().revokedAtMs)
    }
}
