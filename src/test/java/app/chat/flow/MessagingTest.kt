package app.chat.flow

import app.contacts.ContactViewModel
import app.di.SingletonComponentImpl
import com.telvinex.app.LatticeApplication
import com.telvinex.app.data.local.entity.MessageEntity
import host.AppTestBase
import host.Peer
import imagecompress.HashUtils
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import android.app.NotificationManager
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.BatteryManager
import android.os.Bundle
import app.files.DownloadedFileStore
import app.media.MediaParser
import java.io.File
import com.telvinex.app.network.swarm.SwarmMetadata
import kotlinx.serialization.protobuf.ProtoBuf
import java.net.InetAddress
import java.net.ServerSocket
import com.google.firebase.messaging.RemoteMessage
import com.telvinex.app.fcm.IvyFirebaseMessagingService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.robolectric.Robolectric
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowToast
import org.junit.Assert.assertTrue
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.telvinex.app.network.sync.BackgroundPollWorker
import org.junit.After
import app.net.ConnectedState
import app.net.DisconnectedState
import org.junit.Test
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import stubs.compose.Node

/** Messages between the app's user and a peer, through the chat screen and the mailbox stand-in. */
class MessagingTest : AppTestBase() {
    private lateinit var peer: Peer
    private lateinit var app: LatticeApplication
    private lateinit var conversationId: String
    private lateinit var contactName: String

    /**
     * Makes an identity, adds the peer with ContactViewModel's own import (the link dialog itself
     * is ContactJobsTest's) and opens the chat from the chat list.
     */
    private fun openChatWithPeer(seed: Int) {
        peer = Peer(seed)
        // the sandbox keeps the identity store between tests: onboard only where it is new
        launch()
        idleUntil("a start screen") { screen().find("Create New Identity") != null || screen().find("Search conversations...") != null }
        if (screen().find("Create New Identity") != null) launchWithIdentity()
        app = activity.application as LatticeApplication
        val c = app.generatedComponent() as SingletonComponentImpl
        val contacts = ContactViewModel(c.contactRepositoryProvider.get() as app.contacts2.ContactRepository,
            c.contactMediaRepositoryProvider.get() as app.contacts2.ContactMediaRepository, app.identityManager,
            c.cryptoEngineProvider.get() as com.telvinex.app.crypto.CryptoEngine,
            c.dhtClientProvider.get() as com.telvinex.app.network.dht.DhtClient,
            c.qrScannerProvider.get() as app.scanner.QrScanner, app.messageDeliveryManager)
        val id = peer.identity
        conversationId = runBlocking { contacts.importContact(id.displayId, id.classicalExchangePublicKey, id.pqPublicKey, id.classicalSigningPublicKey) }
        contactName = contacts.deriveContactId(id.classicalSigningPublicKey, id.classicalExchangePublicKey, id.pqPublicKey)
        await(contactName).click()
        await("Type a message…")
        val bundle = runBlocking { app.identityManager.loadPrivateIdentity()!! }.let {
            it.classicalSigningPublicKey + it.classicalExchangePublicKey + it.pqPublicKey
        }
        peer.meet(bundle)
        idleUntil("Tor") { app.torService.stateFlow.value is ConnectedState }
    }

    /**
     * The sandbox, and the identity store in it, outlive each test's app: this app's delivery
     * loops are ended so that they don't poll the next test's mailbox with the same identity.
     */
    @After
    fun endTheDeliveryLoops() {
        if (::app.isInitialized) {
            (MessageDeliveryManager::class.java.getDeclaredField("scope").apply { isAccessible = true }.get(app.messageDeliveryManager) as CoroutineScope).cancel()
        }
    }

    private fun send(text: String) {
        messageField().type(text)
        idle()
        // the button after the field (its Send icon shows only with text)
        val field = messageField()
        field.parent.children[field.parent.children.indexOf(field) + 1].click()
        idle()
    }

    private fun messageField(): Node {
        fun walk(n: Node): Node? = if (n.kind == "textfield") n else n.children.firstNotNullOfOrNull { walk(it) }
        return walk(screen())!!
    }

    private fun messages(): List<MessageEntity> = runBlocking { app.messageDeliveryManager.messageDao.observeConversation(conversationId).first() }

    private fun peerMailbox() = servers.mailbox.pending(HashUtils.toHex(HashUtils.sha256(peer.identity.classicalSigningPublicKey)))

    private fun appMailbox() = servers.mailbox.pending(HashUtils.toHex(HashUtils.sha256(runBlocking { app.identityManager.loadPrivateIdentity()!! }.classicalSigningPublicKey)))

    /** The texts the peer received, in chain order. */
    private fun peerTexts() = peer.received().map { String(it.storedPlaintext!!) }

    /** A blank draft is ignored; a text is encrypted, dropped with proof of work, and the peer decrypts it. */
    @Test
    fun textReachesThePeer() {
        openChatWithPeer(7)
        send("   ")
        send("hello peer")
        await("Type a message…")
        idleUntil("the drop") { messages().singleOrNull()?.status == 1 }
        assertEquals(1, peerMailbox().size)

        peer.receive()
        assertEquals(listOf("hello peer"), peerTexts())
        assertTrue(peerMailbox().isEmpty())
    }

    /** The poll loop fetches the peer's message, stores it delivered, ACKs it and drops a receipt back. */
    @Test
    fun polledMessageIsStoredAckedAndReceipted() {
        openChatWithPeer(8)
        val sent = peer.send("hi app")
        idleUntil("the poll") { messages().any { !it.isOutgoing } }
        val got = messages().single { !it.isOutgoing }
        assertEquals(sent.messageId, got.messageId)
        assertEquals("hi app", String(got.storedPlaintext!!))
        assertEquals(2, got.status)
        idleUntil("the ACK") { appMailbox().isEmpty() }
        idleUntil("the receipt") { peerMailbox().isNotEmpty() }
        val receipt = peer.receive().single()
        assertEquals("ack_delivered", receipt.kind)
        assertEquals(sent.messageId, receipt.messageId)
    }

    /** "Mark as Verified" marks the contact, drops a "verified" envelope to the peer and tickles the FCM relay. */
    @Test
    fun verifyingNotifiesThePeer() {
        openChatWithPeer(9)
        await("⚠ Unverified contact. Tap to verify Safety Number.").click()
        await("Mark as Verified").click()
        val contactId = runBlocking { app.messageDeliveryManager.conversationStore.getById(conversationId)!!.contactId }
        idleUntil("the verified mark") { runBlocking { app.messageDeliveryManager.contactStore.findById(contactId) }!!.verified }
        idleUntil("the envelope") { peerMailbox().isNotEmpty() }
        assertEquals("verified", peer.receive().single().kind)
        val peerHash = HashUtils.toHex(HashUtils.sha256(peer.identity.classicalSigningPublicKey))
        idleUntil("the tickle") { servers.fcm.tickles.any { it.getString("recipient_hash") == peerHash && it.getString("event") == "message" } }
        // the chat reads the mark when it opens
        assertNull(screen().find("Mark as Verified"))
        await("Back").click()
        idleUntil("the chat list") { screen().find("Search conversations...") != null }
        await(contactName).click()
        await("Type a message…")
        idleUntil("no banner") { screen().find("⚠ Unverified contact. Tap to verify Safety Number.") == null }
    }

    /**
     * From strangers, an envelope carrying the sender's identity bundle makes a contact ("LX-…")
     * and a conversation, kept only when something from it is ingested (a "verified" notice alone
     * is rolled back); a first message's chat opens from the list and a reply reaches the sender.
     */
    @Test
    fun strangersFirstMessageMakesItsContact() {
        launchWithIdentity()
        app = activity.application as LatticeApplication
        idleUntil("Tor") { app.torService.stateFlow.value is ConnectedState }
        val me = runBlocking { app.identityManager.loadPrivateIdentity()!! }
        val bundle = me.classicalSigningPublicKey + me.classicalExchangePublicKey + me.pqPublicKey
        val store = app.messageDeliveryManager.contactStore
        val passerby = Peer(25).apply { meet(bundle) }
        val its = passerby.identity
        passerby.drop(com.telvinex.app.network.mailbox.MailboxEnvelope(passerby.senderTag, java.util.UUID.randomUUID().toString(), 0,
            ByteArray(0), ByteArray(0), ByteArray(0), 0, "verified", its.classicalSigningPublicKey + its.classicalExchangePublicKey + its.pqPublicKey, 0x40))
        idleUntil("the notice's ACK") { appMailbox().isEmpty() }
        assertTrue(runBlocking { store.observeAll().first() }.isEmpty())

        peer = Peer(24).apply { meet(bundle) }
        peer.send("hello stranger")
        idleUntil("the new contact") { runBlocking { store.observeAll().first() }.isNotEmpty() }
        val contact = runBlocking { store.observeAll().first() }.single()
        assertTrue(contact.classicalSigningPublicKey.contentEquals(peer.identity.classicalSigningPublicKey))
        await(contact.displayName).click()
        await("hello stranger")
        conversationId = runBlocking { app.messageDeliveryManager.conversationStore.getByContactId(contact.id)!!.id }
        send("hi back")
        idleUntil("the drop") { messages().any { it.isOutgoing && it.status == 1 } }
        peer.receive()
        assertEquals(listOf("hi back"), peerTexts())
    }

    /**
     * Points mailbox.example at a mailbox that answers every drop with [reply] while [block] runs.
     * Gives the requests it was sent.
     */
    private fun refusingDrops(reply: String = """{"ok":false,"error":"blocked"}""", block: () -> Unit): List<org.json.JSONObject> {
        val refuser = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
        val requests = java.util.concurrent.CopyOnWriteArrayList<org.json.JSONObject>()
        Thread {
            while (!refuser.isClosed) {
                try {
                    refuser.accept().use {
                        requests += org.json.JSONObject(String(it.getInputStream().readBytes()))
                        it.getOutputStream().write(reply.toByteArray())
                    }
                } catch (e: Exception) { }
            }
        }.apply { isDaemon = true }.start()
        val map = System.getProperty("lattice.tor.map")!!
        System.setProperty("lattice.tor.map", map.replace(Regex("mailbox\\.example:9152=[^,]+"), "mailbox.example:9152=127.0.0.1:${refuser.localPort}"))
        try {
            block()
        } finally {
            System.setProperty("lattice.tor.map", map)
            refuser.close()
        }
        return requests
    }

    /**
     * A drop the mailbox rejects marks the message failed; "Tap to retry" sends it again.
     * Each drop carries a proof of work bound to its recipient and payload:
     * SHA-256("lattice-mailbox-drop-v1|hash|" ‖ payload ‖ nonce) with 10 leading zero bits.
     */
    @Test
    fun rejectedMessageIsRetriedFromItsBubble() {
        openChatWithPeer(12)
        val drops = refusingDrops {
            send("second try")
            idleUntil("the rejection") { messages().singleOrNull()?.status == -1 }
            await("Tap to retry")
        }
        val drop = drops.first { it.getString("type") == "DROP" }
        assertEquals(HashUtils.toHex(HashUtils.sha256(peer.identity.classicalSigningPublicKey)), drop.getString("recipient_hash"))
        val proof = java.security.MessageDigest.getInstance("SHA-256").run {
            update("lattice-mailbox-drop-v1|${drop.getString("recipient_hash")}|".toByteArray())
            update(java.util.Base64.getDecoder().decode(drop.getString("ciphertext")))
            digest(java.nio.ByteBuffer.allocate(8).putLong(drop.getLong("pow_nonce")).array())
        }
        assertEquals(HashUtils.toHex(proof), drop.getString("pow_hash"))
        assertEquals(10, drop.getInt("pow_difficulty"))
        assertTrue(proof[0].toInt() == 0 && proof[1].toInt() and 0xC0 == 0)
        await("Tap to retry").click()
        idleUntil("the resend") { messages().single().status == 1 }
        peer.receive()
        assertEquals(listOf("second try"), peerTexts())
    }

    /**
     * With the app in the background, an FCM "message" wakes the poll at once (the message is
     * in well before the 15 s background wait) and its notification opens lattice://chat/{id};
     * "call" starts the Tor service's call poll; an unknown event starts nothing.
     */
    @Test
    fun pushEventsWakeThePollAndTheCallService() {
        openChatWithPeer(10)
        controller.pause().stop()
        repeat(40) { idle() } // the process leaves RESUMED, and the poll loop settles into its 15 s wait
        Thread.sleep(3_000)
        val service = Robolectric.buildService(IvyFirebaseMessagingService::class.java).create().get()
        val started = Shadows.shadowOf(app)
        while (started.nextStartedService != null) { }

        peer.send("wake up")
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("event", "message") }))
        val nm = app.getSystemService(NotificationManager::class.java)
        val deadline = System.currentTimeMillis() + 8_000
        while (Shadows.shadowOf(nm).allNotifications.none { it.contentIntent != null }) {
            assertTrue("no notification 8 s after the push", System.currentTimeMillis() < deadline)
            idle()
            Thread.sleep(20)
        }
        val notification = Shadows.shadowOf(nm).allNotifications.first { it.contentIntent != null }
        assertEquals("lattice://chat/$conversationId", Shadows.shadowOf(notification.contentIntent).savedIntent.dataString)

        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("event", "other") }))
        assertNull(started.nextStartedService)
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("event", "call") }))
        assertEquals("com.telvinex.app.TOR_FORCE_POLL_CALL", started.nextStartedService.action)
    }

    /** A new FCM token is registered, signed, with the FCM relay once Tor is up. */
    @Test
    fun newPushTokenReachesTheRelay() {
        openChatWithPeer(11)
        Robolectric.buildService(IvyFirebaseMessagingService::class.java).create().get().onNewToken("token-48")
        val key = HashUtils.toHex(runBlocking { app.identityManager.loadPrivateIdentity()!! }.classicalSigningPublicKey)
        idleUntil("the REGISTER") { servers.fcm.tokens[key] == "token-48" }
    }

    /** Messages left unsent go out before a later one of the same conversation, in chain order (dispatchInOrder). */
    @Test
    fun earlierUnsentMessagesGoFirst() {
        openChatWithPeer(14)
        refusingDrops("") {
            send("one")
            send("two")
            idleUntil("two tries") { messages().size == 2 }
            repeat(20) { idle() }
        }
        assertTrue(messages().all { it.status == 0 })
        send("three")
        idleUntil("all sent") { messages().size == 3 && messages().all { it.status == 1 } }
        peer.receive()
        assertEquals(listOf("one", "two", "three"), peerTexts())
    }

    /**
     * A replayed envelope (stale chain index), its messageId again at the next chain index, and
     * bytes that are no envelope are ACKed and dropped; the duplicate doesn't move the ratchet.
     */
    @Test
    fun unreadableEnvelopesAreAckedAndDropped() {
        openChatWithPeer(13)
        peer.send("once")
        val replay = peer.lastEnvelope!!
        peer.drop(replay)
        peer.drop(com.telvinex.app.network.mailbox.MailboxEnvelope(replay.senderTag, replay.messageId, 1, replay.nonce, replay.tag,
            replay.ciphertext, replay.msgType, null, null, 0x80))
        peer.drop(byteArrayOf(1, 2, 3))
        idleUntil("the inbox emptied") { appMailbox().isEmpty() }
        assertEquals(listOf("once"), messages().filter { !it.isOutgoing }.map { String(it.storedPlaintext!!) })
        peer.send("twice")
        idleUntil("the next message") { messages().count { !it.isOutgoing } == 2 }
        assertEquals(listOf("once", "twice"), messages().filter { !it.isOutgoing }.sortedBy { it.chainIndex }.map { String(it.storedPlaintext!!) })
    }

    /**
     * The failure counter: an envelope the app can't act on (an unknown kind) stays in the inbox
     * for later fetches until it has failed 3 times over 20 s, and is then ACKed and dropped.
     */
    @Test
    fun unactionableEnvelopeIsKeptUntilTheFailureLimit() {
        openChatWithPeer(23)
        peer.drop(com.telvinex.app.network.mailbox.MailboxEnvelope(peer.senderTag, java.util.UUID.randomUUID().toString(), 0,
            ByteArray(0), ByteArray(0), ByteArray(0), 0, "mystery", null, 0x140))
        val dropped = System.currentTimeMillis()
        while (System.currentTimeMillis() - dropped < 15_000) idle()
        assertEquals(1, appMailbox().size)
        idleUntil("the give-up") { appMailbox().isEmpty() }
        assertTrue(System.currentTimeMillis() - dropped >= 20_000)
    }

    /** Picks [file] with "Attach" → [kind]. */
    private fun pick(kind: String, file: File) {
        await("Attach").click()
        await(kind).click()
        val request = Shadows.shadowOf(activity).nextStartedActivityForResult
        Shadows.shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    /**
     * The inline and swarm limits: an image still over 512 KiB after its re-encode is refused inline,
     * and a file over 100 MB is refused by the swarm upload; each tells why, and nothing is dropped.
     * For the failed upload, its retry drops the row.
     */
    @Test
    fun oversizedAttachmentsAreRefused() {
        openChatWithPeer(22)
        val random = java.util.Random(22)
        val noise = java.awt.image.BufferedImage(1200, 1200, java.awt.image.BufferedImage.TYPE_INT_RGB)
        for (x in 0 until 1200) for (y in 0 until 1200) noise.setRGB(x, y, random.nextInt())
        val photo = File(activity.cacheDir, "noise.png").apply { javax.imageio.ImageIO.write(noise, "png", this) }
        pick("Image", photo)
        idleUntil("the inline refusal") { ShadowToast.getTextOfLatestToast() == "File too large for inline send. Use the file picker for large files." }
        val huge = File(activity.cacheDir, "huge.bin")
        java.io.RandomAccessFile(huge, "rw").use { it.setLength(101L * 1024 * 1024) }
        pick("File", huge)
        idleUntil("the upload refusal") { ShadowToast.getTextOfLatestToast() == "Upload failed: File too large: 101MB (max 100MB)" }
        // the upload's placeholder bubble: the file's name (the picker's URI gives none) over its size and type
        assertTrue(await("101 MB \u00b7 application/octet-stream").parent.children[0].text.startsWith("file-"))
        // the upload's row never got its message: retrying it drops the row and asks for the file again
        await("Tap to retry").click()
        idleUntil("the retry's notice") { ShadowToast.getTextOfLatestToast() == "The upload didn't finish. Please attach the file again." }
        assertTrue(messages().isEmpty())
        assertTrue(peerMailbox().isEmpty())
    }

    /** A small file picked with "Attach" → "File" goes inline; the peer stores its bytes. */
    @Test
    fun smallFileGoesInline() {
        openChatWithPeer(15)
        await("Attach").click()
        await("File").click()
        val request = Shadows.shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        val file = File(activity.cacheDir, "note.txt").apply { writeText("a small file") }
        Shadows.shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        idleUntil("the drop") { messages().singleOrNull()?.status == 1 }
        assertEquals(2, messages().single().messageType)
        peer.receive()
        val got = peer.received().single()
        assertEquals(2, got.messageType)
        val media = String(DownloadedFileStore(activity).readMedia(got.messageId)!!, Charsets.ISO_8859_1)
        assertTrue(media, media.contains("a small file"))
    }

    /** A file over 512 KiB goes through the swarm token, the Pinata upload and a metadata message. */
    @Test
    fun largeFileGoesThroughTheSwarm() {
        openChatWithPeer(16)
        await("Attach").click()
        await("File").click()
        val request = Shadows.shadowOf(activity).nextStartedActivityForResult
        val file = File(activity.cacheDir, "big.bin").apply { writeBytes(ByteArray(600 * 1024) { it.toByte() }) }
        Shadows.shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        idleUntil("the drop") { messages().singleOrNull { it.chainIndex >= 0 }?.status == 1 }
        assertEquals(1, messages().size) // the "Uploading" row gave way to the sent one
        assertTrue(!file.exists())
        peer.receive()
        val got = peer.received().single()
        val metadata = ProtoBuf.decodeFromByteArray(SwarmMetadata.`$serializer`.INSTANCE, DownloadedFileStore(activity).readMedia(got.messageId)!!) as SwarmMetadata
        assertEquals(600L * 1024, metadata.originalSize)
        assertTrue(servers.swarm.blob(metadata.cid)!!.size >= 600 * 1024)
    }

    /**
     * The poll worker the FCM fallback enqueues ("fcm_poll") runs through the app's worker
     * factory; below 15 % battery it asks to be retried; otherwise, as no contact has an onion
     * mailbox (nothing sets one), it polls none and succeeds.
     */
    @Test
    fun backgroundPollWorkerRuns() {
        openChatWithPeer(17)
        val work = WorkManager.getInstance(app)
        // Robolectric's battery reads 0 %, below the worker's 15 % floor: the run asks to be retried
        val deferred = OneTimeWorkRequestBuilder<BackgroundPollWorker>().build()
        work.beginUniqueWork("fcm_poll", ExistingWorkPolicy.REPLACE, deferred).enqueue()
        idleUntil("the deferral") { work.getWorkInfoById(deferred.id).get()?.let { it.state == WorkInfo.State.ENQUEUED && it.runAttemptCount == 1 } == true }
        Shadows.shadowOf(app.getSystemService(BatteryManager::class.java)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 80)
        val request = OneTimeWorkRequestBuilder<BackgroundPollWorker>().build()
        work.beginUniqueWork("fcm_poll", ExistingWorkPolicy.REPLACE, request).enqueue()
        idleUntil("the worker") { work.getWorkInfoById(request.id).get()?.state == WorkInfo.State.SUCCEEDED }
    }

    /** A message left unsent goes out again once it is 30 s stale, on a Tor reconnect (or the stale loop). */
    @Test
    fun staleUnsentMessageIsResent() {
        openChatWithPeer(18)
        refusingDrops("") {
            send("late")
            idleUntil("the failed try") { messages().size == 1 }
            repeat(10) { idle() }
        }
        assertEquals(0, messages().single().status)
        Thread.sleep(31_000)
        app.torService.state.value = DisconnectedState
        app.torService.state.value = ConnectedState()
        idleUntil("the resend") { messages().single().status == 1 }
        peer.receive()
        assertEquals(listOf("late"), peerTexts())
    }

    /**
     * The peer's file sent through the swarm shows as a file card; "Tap to download" fetches it
     * from the gateway into the vault, and a tap on the file then saves it to Downloads and opens it.
     * A download that fails tells so and leaves the card to tap again.
     */
    @Test
    fun receivedSwarmFileIsDownloadedAndSaved() {
        openChatWithPeer(19)
        val bytes = ByteArray(600 * 1024) { (it * 7).toByte() }
        val blob = servers.swarm.blob(peer.sendFile("report.pdf", "application/pdf", bytes).cid)!!
        // a blob that doesn't decrypt fails all four tries (0, 2, 4, 8 s) and can be tapped again
        blob[100] = (blob[100].toInt() xor 1).toByte()
        await("Tap to download").click()
        idleUntil("the failure") { ShadowToast.getTextOfLatestToast() == "Download failed. Tap the file to try again." }
        blob[100] = (blob[100].toInt() xor 1).toByte()
        await("Tap to download").click()
        val row = messages().single()
        idleUntil("the download") { DownloadedFileStore(activity).readMedia("downloaded_" + row.messageId)?.contentEquals(bytes) == true }
        // the card gives way to the file once the download has ended
        idleUntil("the file") { screen().print().let { "report.pdf" in it && "progress" !in it && "Tap to download" !in it } }
        val resolver = Shadows.shadowOf(activity.contentResolver)
        // Robolectric has no MediaStore provider: the insert gives downloads/<n>, whose stream is this
        val saved = java.io.ByteArrayOutputStream()
        (1L..9L).forEach { resolver.registerOutputStream(android.content.ContentUris.withAppendedId(android.provider.MediaStore.Downloads.EXTERNAL_CONTENT_URI, it), saved) }
        await("report.pdf").click()
        assertEquals("report.pdf", resolver.insertStatements.last().contentValues.getAsString("_display_name"))
        assertTrue(saved.toByteArray().contentEquals(bytes))
        val entry = resolver.updateStatements.last()
        assertEquals(0, entry.contentValues.getAsInteger("is_pending"))
        val view = Shadows.shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals(entry.uri, view.data)
    }

    /** Runs on the IO threads and ends every delay at once: the sweep's 5-min waits pass instantly. */
    @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
    private object InstantDelays : kotlinx.coroutines.CoroutineDispatcher(), kotlinx.coroutines.Delay {
        override fun dispatch(context: kotlin.coroutines.CoroutineContext, block: Runnable) = kotlinx.coroutines.Dispatchers.IO.dispatch(context, block)
        override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: kotlinx.coroutines.CancellableContinuation<Unit>) =
            dispatch(continuation.context, Runnable { continuation.resumeWith(Result.success(Unit)) })
    }

    /** The TTL sweep deletes the messages older than 24 h and their media; the chat drops them, newer ones stay. */
    @Test
    fun expiredMessagesAreSwept() {
        openChatWithPeer(20)
        val manager = app.messageDeliveryManager
        val day = 24 * 60 * 60_000L
        fun row(id: String, age: Long, text: String) = MessageEntity(id, id, conversationId, ByteArray(0), ByteArray(0), ByteArray(0), false,
            System.currentTimeMillis() - age, 2, 0, -1, text.toByteArray())
        runBlocking {
            manager.messageDao.insertMessage(row("old", day + 60_000, "old news"))
            manager.messageDao.insertMessage(row("new", day - 60_000, "fresh news"))
        }
        manager.secureMediaStore.store(byteArrayOf(1), "old")
        await("old news")
        val sweep = CoroutineScope(InstantDelays).launch { manager.sweepExpiredMessages() }
        // the sweep is stopped only once it has deleted the rows and then the old row's media
        idleUntil("the sweep") { messages().map { it.messageId } == listOf("new") && manager.secureMediaStore.readMedia("old") == null }
        sweep.cancel()
        idleUntil("the chat") { screen().find("old news") == null }
        await("fresh news")
    }

    /** An image sent inline: a photo picked with "Attach" → "Image" goes inline with its EXIF (GPS, maker) stripped. */
    @Test
    fun pickedImageGoesInlineWithoutExif() {
        openChatWithPeer(21)
        val photo = File(activity.cacheDir, "photo.jpg")
        javax.imageio.ImageIO.write(java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", photo)
        androidx.exifinterface.media.ExifInterface(photo.path).apply {
            setAttribute(androidx.exifinterface.media.ExifInterface.TAG_MAKE, "PhoneMaker")
            setAttribute(androidx.exifinterface.media.ExifInterface.TAG_GPS_LATITUDE, "48/1,51/1,0/1")
            saveAttributes()
        }
        assertEquals("PhoneMaker", androidx.exifinterface.media.ExifInterface(photo.path).getAttribute(androidx.exifinterface.media.ExifInterface.TAG_MAKE))
        await("Attach").click()
        await("Image").click()
        val request = Shadows.shadowOf(activity).nextStartedActivityForResult
        Shadows.shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        idleUntil("the drop") { messages().singleOrNull()?.status == 1 }
        assertEquals(1, messages().single().messageType)
        peer.receive()
        val got = peer.received().single()
        val image = MediaParser.parse(DownloadedFileStore(activity).readMedia(got.messageId)!!)!!.data
        val exif = androidx.exifinterface.media.ExifInterface(java.io.ByteArrayInputStream(image))
        assertNull(exif.getAttribute(androidx.exifinterface.media.ExifInterface.TAG_MAKE))
        assertNull(exif.getAttribute(androidx.exifinterface.media.ExifInterface.TAG_GPS_LATITUDE))
    }
}
