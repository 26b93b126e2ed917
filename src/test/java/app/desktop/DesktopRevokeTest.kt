package app.desktop

import org.junit.Assert.assertNotNull
import org.junit.Test

/** Revoke a paired desktop; the row is revoked and the desktop is told by tombstone frames. */
class DesktopRevokeTest : DesktopTestBase() {
    @Test
    fun revokeADesktop() {
        launchWithIdentity()
        val row = pair()
        desktop.connect("127.0.0.1", onionPort(row.phoneOnion))
        await("Revoke").click()
        await("Revoke pairing?")
        screen().findAll("Revoke").first { it.text == "Revoke" }.click()
        assertNotNull(desktopReceives("revoked"))
        idleUntil("the row revoked") { row(row.pairingId)?.revokedAtMs != null }
        await("No paired desktops yet.")
    }
}
