package app.desktop

import android.content.Intent
import android.net.Uri
import app.call.CallPeer
import app.call.CallState
import app.contacts.ContactViewModel
import app.contacts2.ContactMediaRepository
import app.contacts2.ContactRepository
import app.contacts2.IdentityManager
import app.chat.flow.MessageDeliveryManager
import app.call.WebRtcCallManager
import app.scanner.QrScanner
import com.telvinex.app.LatticeApplication
import com.telvinex.app.crypto.CryptoEngine
import host.Peer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import java.security.MessageDigest
import org.junit.Test

/** A paired desktop gets snapshots and conversation updates, and its commands run on the phone. */
class DesktopSyncTest : DesktopTestBase() {
    @Test
    fun snapshotsUpdatesAndCommands() {
        launchWithIdentity()
        // the peer as a contact, added with the contacts view model's import code
        val peer = Peer()
        val contacts = ContactViewModel(
            component.contactRepositoryProvider.get() as ContactRepository,
            component.contactMediaRepositoryProvider.get() as ContactMediaRepository,
            component.identityManagerProvider.get() as IdentityManager,
            component.cryptoEngineProvider.get() as CryptoEngine,
            component.dhtClientProvider.get() as com.telvinex.app.network.dht.DhtClient,
            component.qrScannerProvider.get() as QrScanner,
            component.messageDeliveryManagerProvider.get() as MessageDeliveryManager,
        )
        val id = peer.identity
        val conversationId = runBlocking {
            contacts.importContact(id.displayId, id.classicalExchangePublicKey, id.pqPublicKey, id.classicalSigningPublicKey, null)
        }
        val row = pair()

        // the desktop connects to the phone's onion service and gets the conversation list
        desktop.connect("127.0.0.1", onionPort(row.phoneOnion))
        val snapshot = desktopReceives("snapshot")!!
        val listed = snapshot.getJSONArray("conversations").getJSONObject(0)
        assertEquals(conversationId, listed.getString("id"))

        // commands with bad input (no text, an unknown conversation) are dropped, and the bridge goes on
        desktop.send(JSONObject().put("type", "send_message").put("conversation_id", conversationId))
        desktop.send(JSONObject().put("type", "send_message").put("conversation_id", "no-such-conversation").put("text", "lost"))
        // send a message from the desktop: the phone sends it to the peer's mailbox, and the
        // changed conversation is pushed back
        desktop.send(JSONObject().put("type", "send_message").put("conversation_id", conversationId).put("text", "hello from the desk"))
        idleUntil("the sent message's update") {
            desktopReceives("conversations_update")?.getJSONArray("conversations")?.optJSONObject(0)?.optString("preview") == "Message (19 chars)"
        }
        val peerBox = MessageDigest.getInstance("SHA-256").digest(id.classicalSigningPublicKey).joinToString("") { "%02x".format(it) }
        idleUntil("a drop for the peer") { servers.mailbox.pending(peerBox).isNotEmpty() }

        // start a call from the desktop, then hang it up; the desktop follows the call state
        val contactId = listed.getString("contact_id")
        val calls = component.webRtcCallManagerProvider.get() as WebRtcCallManager
        desktop.send(JSONObject().put("type", "call_start").put("conversation_id", conversationId).put("contact_id", contactId))
        val ringing = desktopReceives("call_state")!!
        assertEquals("ringing", ringing.getString("state"))
        assertEquals(contactId, ringing.getString("peer"))
        assertEquals(contactId, calls.peerId)
        desktop.send(JSONObject().put("type", "call_hangup"))
        assertEquals("ended", desktopReceives("call_state")!!.getString("state"))
        assertNull(calls.peerId)

        // delete the conversation from the desktop: the phone deletes it and tells the desktop
        desktop.send(JSONObject().put("type", "delete_conversation").put("conversation_id", conversationId))
        assertEquals(conversationId, desktopReceives("conversation_deleted")!!.getString("id"))
        assertEquals(0, desktopReceives("conversations_update")!!.getJSONArray("conversations").length())
    }

    /** With a paired desktop, a peer's call rings the paired desktop instead of the phone; with the desktop gone, the phone rings. */
    @Test
    fun incomingCallsRingThePairedDesktopFirst() {
        launchWithIdentity()
        val row = pair()
        desktop.connect("127.0.0.1", onionPort(row.phoneOnion))
        desktopReceives("snapshot")!!
        // the peer added from its link, on its chat
        val app = activity.application as LatticeApplication
        val peer = CallPeer(Peer(), app, servers)
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(peer.peer.link)))
        await("Add contact").click()
        idleUntil("the peer's chat or row") { screen().find("Voice call") != null || screen().find(peer.peer.identity.displayId) != null }
        if (screen().find("Voice call") == null) await(peer.peer.identity.displayId).click()
        await("Voice call")
        idleUntil("Tor") { app.torService.stateFlow.value is app.net.ConnectedState }

        val callId = peer.call(false)
        val frame = desktopReceives("incoming_call")!!
        val conversation = runBlocking { manager.conversationRepository.observeConversations().first() }.single()
        assertEquals(callId, frame.getString("call_id"))
        assertEquals(conversation.conversationId, frame.getString("conversation_id"))
        assertEquals(peer.peer.identity.displayId, frame.getString("display_name"))
        assertEquals("audio", frame.getString("media"))
        assertTrue(app.webRtcCallManager.stealthMode.value)
        assertNull(screen().find("Incoming Call"))

        // Tor comes back (the pairing's service restarts), then the desktop hangs up; with the
        // desktop gone, the next call rings on the phone
        runBlocking { manager.onTorReconnected() }
        desktop.send(JSONObject().put("type", "call_hangup"))
        idleUntil("the teardown") { app.webRtcCallManager.callState.value == CallState.Ended }
        desktop.close()
        peer.call(true)
        await("Incoming Video Call")
    }
}
