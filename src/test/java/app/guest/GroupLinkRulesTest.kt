/*
 * Checks the two gates before a group call link is minted: a cancelled biometric unlock stops it
 * with a toast, and a member count outside 2..9 is refused by the view model before any request is
 * sent. Then a local HTTP server answers the generate endpoint twice. The first reply must be
 * parsed into the expected GroupLinkBatch, and the second, an ok:false reply, must turn into a
 * failed Result that carries the server's error text.
 */
package app.guest

import android.Manifest
import android.hardware.biometrics.BiometricPrompt
import app.actions.CallViewModelCallback
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowToast

/** The rules a group call link is minted by: the unlock, the member range, and the batch read from the server's reply. */
class GroupLinkRulesTest : CallLinkTestBase() {
    @Test
    fun noLinkWithoutTheUnlockOrOutsideTwoToNineMembers() {
        launchWithIdentity()
        Shadows.shadowOf(activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        await("Create call link").click()
        await("OK").click()
        idleUntil("the unlock prompt") { ShadowBiometricPrompt.getCurrentPrompt() != null }
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "cancelled")
        // Cancelling the prompt gives no link, only this toast.
        idleUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "Biometric unlock required to mint a call link" }

        // The dialog offers 2 to 9; the view model's own check refuses anything else before a request.
        CallViewModelCallback(0, chatListViewModel()).invoke(10, false)
        // The refusal names both the allowed range and the rejected value.
        await("Couldn't generate group link: maxMembers must be 2..9, got 10")
        // The signalling server never received a group, so the check ran before any request.
        assertTrue(servers.signaling.groups.isEmpty())
    }

    @Test
    fun batchTakesTheRequestedSizeAndFallsBackToTheClearnetInvitation() {
        launchWithIdentity()
        val links = chatListViewModel().groupLinkManager
        val invitees = JSONArray()
            .put(JSONObject().put("member_idx", 1).put("oob_psk_b64", "cDE").put("invitation_url", "https://s/g/t?m=1")
                .put("invitation_onion_url", "http://o/g/t?m=1"))
            .put(JSONObject().put("member_idx", 2).put("oob_psk_b64", "cDI").put("invitation_url", "https://s/g/t?m=2"))
        // The handler takes one reply per request, in order, so the first generate call gets the
        // batch and the second gets the error.
        val replies = ArrayDeque(listOf(
            JSONObject().put("ok", true).put("group_token", "t").put("exec_oob_psk_b64", "ZXg").put("expires_at_ms", 1234L)
                .put("invitees", invitees),
            JSONObject().put("ok", false).put("error", "rate limited"),
        ))
        // Port 0 makes the server take any free loopback port, which is read back below.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/api/group/generate") { exchange ->
            val body = replies.removeFirst().toString().toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        // Puts a mapping from the signalling host to this local server in front of the existing
        // Tor map entries, so the app's requests reach this server.
        System.setProperty("lattice.tor.map", "signaling.example:9162=127.0.0.1:${server.address.port}," + System.getProperty("lattice.tor.map"))
        try {
            // Invitee 2's reply has no onion URL, so its expected onion field falls back to its
            // clearnet invitation URL, while invitee 1 keeps its own onion URL.
            val expected = GroupLinkBatch("t", "ZXg", arrayListOf(
                InviteeSlot("cDE", "https://s/g/t?m=1", 1, "http://o/g/t?m=1"),
                InviteeSlot("cDI", "https://s/g/t?m=2", 2, "https://s/g/t?m=2"),
            ), 1234L, 3, true, "")
            assertEquals(expected, runBlocking { links.generateGroupLink(3, true) }.getOrThrow())
            // An ok:false reply becomes a failure whose message is the server's error string.
            assertEquals("rate limited", runBlocking { links.generateGroupLink(3, true) }.exceptionOrNull()?.message)
        } finally {
            // Stopping with no delay, in finally, frees the port even when an assertion fails.
            server.stop(0)
        }
    }
}
