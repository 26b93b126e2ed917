/*
 * Submits one payload to a recipient's mailbox after computing a proof of work over the recipient
 * hash and the payload. It refuses to start unless the Tor state is ConnectedState. It then hashes
 * the recipient key, computes the proof on HeavyCryptoDispatcher, encodes a JSON request and sends
 * it over Tor. A successful response yields the server's message id; anything else is logged and
 * returned as a failure.
 */
package app.mailbox

import android.util.Base64
import android.util.Log
import com.telvinex.app.crypto.RustCryptoEngine
import com.telvinex.app.network.mailbox.`MailboxClient$DropRequest`
import com.telvinex.app.network.mailbox.`MailboxClient$DropResponse`
import imagecompress.HashUtils
import uniffi.lattice_core.ProofOfWork
import kotlinx.coroutines.withContext
import app.net.ConnectedState

/**
 * Drops an outbound message into the recipient's mailbox.
 *
 * One attempt, no queueing: if the send fails, the failure is returned to the caller.
 */
class DropJob(
    private val mailbox: MailboxFetcher,
    private val recipientKey: ByteArray,
    private val payload: ByteArray
) {
    suspend fun run(): Result<String> {
        val torState = mailbox.torService.stateFlow.value
        // The state is checked once, before any hashing or proof of work, so a disconnected state
        // costs no computation.
        if (torState !is ConnectedState) return Result.failure(RuntimeException("tor not connected"))

        return runCatching {
            val recipientHash = HashUtils.toHex(HashUtils.sha256(recipientKey))
            // The preimage is the UTF-8 prefix, the hex SHA-256 of the key and a trailing bar,
            // followed by the raw payload bytes. This ties the proof to both the recipient and the
            // content.
            val preimage = "lattice-mailbox-drop-v1|$recipientHash|".toByteArray(Charsets.UTF_8) + payload

            // Proof of work runs on the heavy crypto dispatcher.
            val pow = withContext(RustCryptoEngine.HeavyCryptoDispatcher) {
                ProofOfWork().compute(preimage)
            }
            val payloadB64 = Base64.encodeToString(payload, Base64.NO_WRAP)

            val req = `MailboxClient$DropRequest`(
                pow.nonce.toLong(),
                recipientHash,
                payloadB64,
                HashUtils.toHex(pow.hash)
            )
            val reqJson = mailbox.json.encodeToString(`MailboxClient$DropRequest`.Companion.serializer(), req)
            // getOrElse returns the transport failure from run directly rather than throwing
            // inside runCatching.
            val rawResponse = mailbox.torService.sendRawWithPurpose(
                host = "mailbox.example",
                port = 9152u,
                payload = reqJson.toByteArray(Charsets.UTF_8),
                purpose = "mailbox"
            ).getOrElse { return Result.failure(it) }
            val responseText = rawResponse.decodeToString()
            val response = mailbox.json.decodeFromString(`MailboxClient$DropResponse`.Companion.serializer(), responseText)
            val id = response.id
            // Both ok and a non-null id are required. A response with ok true but a null id is
            // treated as a rejection, reported with its error or "unknown".
            if (response.ok && id != null) {
                Log.i("LatticeMailbox", "drop ok id=$id recipientHash=${recipientHash.take(16)}…")
                id
            } else {
                val rejectErr = response.error ?: "unknown"
                Log.w("LatticeMailbox", "drop rejected: $rejectErr")
                throw RuntimeException("mailbox drop rejected: $rejectErr")
            }
        }
    }
}
