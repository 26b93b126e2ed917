package app.desktop

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.server.DesktopCompanion

/** Pair a desktop from Settings → Paired desktops. */
class DesktopPairTest : DesktopTestBase() {
    @Test
    fun pairADesktop() {
        launchWithIdentity()
        val row = pair("Office PC")
        assertEquals("Office PC", row.displayName)
        assertNull(row.revokedAtMs)
        assertNotNull(screen().find("SAS: ${row.sasDigest}…"))

        // the phone's onion service runs at the onion the blob named, the LAN listener on 9164;
        // each hands a connecting desktop the snapshot first
        desktop.connect("127.0.0.1", onionPort(row.phoneOnion))
        assertNotNull(desktopReceives("snapshot"))
        DesktopCompanion(servers, "LAN").use { lan ->
            lan.connect("127.0.0.1", 9164)
            assertNotNull(desktopReceives("snapshot", lan))
        }
    }
}
