/*
 * Builds a signed acknowledgement for a list of mailbox message tokens and sends it as JSON over
 * the Tor connection held by MailboxFetcher. The signature covers only a fixed prefix and the
 * skew-corrected timestamp, not the token list. Transport and serialization errors come back as
 * failed Results. A response with ok false becomes a RuntimeException inside runCatching.
 */
package app.mailbox

import com.telvinex.app.crypto.GhostIdentity
import com.telvinex.app.network.mailbox.`MailboxClient$AckRequest`
import com.telvinex.app.network.mailbox.`MailboxClient$AckResponse`
import imagecompress.HashUtils
import uniffi.lattice_core.Lattice_coreKt.ed25519Sign

/**
 * Acknowledges previously-fetched message IDs to the mailbox server.
 *
 * Returns the count of messages the server reports as deleted. An empty `tokens` list
 * short-circuits to `Result.success(0)` without hitting the network.
 */
class AckJob(
    private val tokens: ArrayList<String>,
    private val mailbox: MailboxFetcher,
    private val identity: GhostIdentity
) {
    suspend fun run(): Result<Int> {
        if (tokens.isEmpty()) return Result.success(0)

        return runCatching {
            // The skew offset is added before signing. For example, local 1000 with offset -50
            // gives 950, and that same value goes into the request.
            val nowMs = System.currentTimeMillis() + mailbox.clockSkewOffset
            val signingMessage = "lattice-ack-v2|$nowMs"
            val signature = ed25519Sign(
                signingMessage.toByteArray(Charsets.UTF_8),
                identity.classicalSigningPrivateKey
            )

            val req = `MailboxClient$AckRequest`(
                HashUtils.toHex(identity.classicalSigningPublicKey),
                nowMs,
                HashUtils.toHex(signature),
                tokens
            )
            val reqJson = mailbox.json.encodeToString(`MailboxClient$AckRequest`.Companion.serializer(), req)
            // getOrElse returns from run directly, so a transport error is passed through
            // unchanged.
            val rawResponse = mailbox.torService.sendRawWithPurpose(
                host = "mailbox.example",
                port = 9152u,
                payload = reqJson.encodeToByteArray(),
                purpose = "mailbox"
            ).getOrElse { return Result.failure(it) }
            val responseText = rawResponse.decodeToString()
            val response = mailbox.json.decodeFromString(`MailboxClient$AckResponse`.Companion.serializer(), responseText)
            if (response.ok) response.deleted
            else throw RuntimeException("mailbox ack rejected")
        }
    }
}
