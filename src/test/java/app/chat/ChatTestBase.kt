package app.chat

import app.contacts.ContactViewModel
import app.di.SingletonComponentImpl
import app.di.SwitchingProvider2
import app.scanner.QrScanner
import com.telvinex.app.LatticeApplication
import com.telvinex.app.crypto.RatchetOutput
import com.telvinex.app.crypto.RustCryptoEngine
import com.telvinex.app.data.local.LatticeDatabase
import com.telvinex.app.data.local.entity.MessageEntity
import com.telvinex.app.security.StrictDispatcherEnforcer
import host.AppTestBase
import host.Peer
import kotlinx.coroutines.runBlocking

/** The running app with contacts added and messages received, for the chat list and chat tests. */
abstract class ChatTestBase : AppTestBase() {
    val db get() = ((activity.application as LatticeApplication).generatedComponent() as SingletonComponentImpl).database.get() as LatticeDatabase

    /**
     * Adds the peer made from [seed] as a contact and returns its conversation id: the link goes
     * through ContactViewModel's own scan handling, as the link dialog's button hands it on (the
     * dialog itself is ContactJobsTest's).
     */
    fun addContact(seed: Int): String {
        val component = (activity.application as LatticeApplication).generatedComponent() as SingletonComponentImpl
        val contacts = SwitchingProvider2(component, null, 1).get() as ContactViewModel
        var conversationId: String? = null
        contacts.handleScan(QrScanner.parse(Peer(seed).link)) { conversationId = it }
        idleUntil("the contact's conversation") { conversationId != null }
        return conversationId!!
    }

    /**
     * Stores a message from the peer as it arrives: [text] sealed with the app's engine under the
     * message key at [index] of the conversation's receiving chain; [tamper] flips a ciphertext bit.
     */
    fun receive(conversationId: String, text: String, index: Int, at: Long, tamper: Boolean = false) = runBlocking {
        val sealed = seal(conversationId, text, index)
        if (tamper) sealed.ciphertext[0] = (sealed.ciphertext[0].toInt() xor 1).toByte()
        db.messageDao().insertMessage(MessageEntity("row-$index", "msg-$index", conversationId, sealed.ciphertext, sealed.nonce, sealed.tag, false, at, 2, 0, index))
    }

    /** [text] as the peer seals it: under the message key at [index] of the conversation's receiving chain. */
    fun seal(conversationId: String, text: String, index: Int) = runBlocking {
        val engine = RustCryptoEngine(StrictDispatcherEnforcer())
        var step = engine.ratchet(db.conversationDao().getById(conversationId)!!.receivingChainKey)
        repeat(index) { step = engine.ratchet(step.nextChainKey) }
        engine.encrypt(text.toByteArray(), (step as RatchetOutput).messageKey, ByteArray(0))
    }

    /** Idles until no node shows [label]. */
    fun awaitGone(label: String) = idleUntil("\"$label\" to go in\n" + screen().print()) { screen().find(label) == null }
}
