package com.telvinex.app.network.sync

import android.content.Context
import android.os.BatteryManager
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.telvinex.app.crypto.CryptoEngine
import com.telvinex.app.crypto.EncryptedPayload
import java.security.SecureRandom
import kotlinx.coroutines.flow.first
import app.contacts2.ContactMediaRepository
import app.contacts2.ContactRepository
import app.contacts2.MessageSessionManager
import app.net.ConnectedState
import app.net.TorConnectionManager

/**
 * WorkManager worker that polls saved peers' mailboxes over Tor in the background.
 *
 * Battery: defers if battery < 15%.
 * Network: requires Tor connectivity via [TorConnectionManager.stateFlow].
 *
 * No notifications — silent background sync.
 * Failures are retried until the third attempt, then reported as failure.
 */
class BackgroundPollWorker(
    context: Context,
    params: WorkerParameters,
    private val torService: TorConnectionManager,
    private val contactRepository: ContactRepository,
    private val atomicRatchet: MessageSessionManager,
    private val conversationRepository: ContactMediaRepository,
    private val cryptoEngine: CryptoEngine,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        // Defer if battery low
        val batteryManager = applicationContext.getSystemService(
            Context.BATTERY_SERVICE,
        ) as? BatteryManager
        val batteryLevel = batteryManager
            ?.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY) ?: 100
        // Returning retry rather than failure lets WorkManager reschedule the run. If the battery
        // service is missing, the level counts as 100, so the run is never deferred.
        if (batteryLevel < 15) return Result.retry()

        return try {
            // Retry later if Tor is not connected.
            val state = torService.stateFlow.value
            if (state !is ConnectedState) {
                // This return leaves doWork directly, so it skips the attempt cap in the catch
                // below and always asks for a retry.
                return Result.retry()
            }

            pollAllConversations()
            Result.success()
        } catch (e: Exception) {
            // runAttemptCount starts at 0, so runs 0 to 2 retry and the run with count 3 reports
            // failure. Per-contact errors never reach here because they are caught inside the
            // loop.
            if (runAttemptCount < 3) Result.retry() else Result.failure()
        }
    }

    /**
     * Iterate all saved contacts in randomized order, issuing a ping and
     * receiving any pending messages from each peer's mailbox.
     */
    private suspend fun pollAllConversations() {
        // Takes a single snapshot of the contact list. Each run polls in a new order.
        val contacts = contactRepository.dao.observeAll()
            .first()
            .shuffled()

        for (contact in contacts) {
            try {
                val onion = contact.onionAddress ?: continue
                if (onion.isBlank()) continue

                // Read stored conversation to get send chain key
                val convo = conversationRepository.conversationDao.getByContactId(contact.id) ?: continue

                // Send an encrypted one-byte ping; the first response byte is the pending count
                val nonce = ByteArray(24).also {
                    SecureRandom.getInstanceStrong().nextBytes(it)
                }
                val payload = cryptoEngine.encrypt(byteArrayOf(0x01), convo.sendingChainKey, nonce) as EncryptedPayload
                // Wire layout is a 24-byte nonce, then the 16-byte tag, then the ciphertext.
                // receiveMessages parses replies in the same order.
                val raw = payload.nonce + payload.tag + payload.ciphertext
                // A failed send becomes null and is treated as nothing pending.
                val response = torService.sendRawWithPurpose(onion, 9152u, raw, "mailbox").getOrNull()

                // If response, receive subsequent messages
                if (response != null && response.isNotEmpty() && (response[0].toInt() and 0xFF) > 0) {
                    // Messages pending — receive them
                    receiveMessages(convo.id, response[0].toInt() and 0xFF)
                }
            } catch (e: Exception) {
                // Silent; a failing peer does not stop polling the others.
            }
        }
    }

    /**
     * For each pending message (at most 50), issue a receive from the peer's mailbox.
     */
    private suspend fun receiveMessages(conversationId: String, pendingCount: Int) {
        // The count comes from an unsigned byte, so it arrives here as 1 to 255 and is capped at 50.
        val limit = minOf(pendingCount, 50)
        try {
            repeat(limit) {
                // The conversation is reloaded on every pass so recvCounter reflects the previous
                // receive. These returns end the whole receive loop.
                val convo = conversationRepository.loadConversation(conversationId) ?: return
                val myOnion = convo.peerOnionAddress ?: return
                // Only the low 8 bits of the counter are sent; for example, 300 becomes 44.
                val receiveFrame = byteArrayOf(2, convo.recvCounter.toByte())
                val response = torService.sendRawWithPurpose(myOnion, 9152u, receiveFrame, "mailbox").getOrNull()
                // Stop once the mailbox returns nothing beyond nonce and tag
                if (response == null || response.size < 24 + 16 + 1) return
                // The size check above guarantees at least 1 ciphertext byte after offset 40.
                val ciphertext = response.copyOfRange(40, response.size)
                val nonce = response.copyOfRange(0, 24)
                val tag = response.copyOfRange(24, 40)
                val ep = EncryptedPayload(ciphertext, nonce, tag)
                val engine = atomicRatchet
                engine.receiveMessage(conversationId, ep, convo.recvCounter, null, 0)
            }
        } catch (e: Exception) {
            // Stop receiving on any failure.
        }
    }

    companion object
}
