package app.mailbox

import com.telvinex.app.crypto.GhostIdentity
import com.telvinex.app.network.mailbox.MailboxClient
import imagecompress.HashUtils
import uniffi.lattice_core.ed25519Sign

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
            // Skew-adjusted time; the signed string and nowUnixMs must carry the same value.
            val nowMs = System.currentTimeMillis() + mailbox.clockSkewOffset
            // Only this string is signed, so the token list is not covered by the signature.
            val signingMessage = "lattice-fetch-v2|$nowMs"
            val signature = ed25519Sign(
                signingMessage.toByteArray(Charsets.UTF_8),
                identity.classicalSigningPrivateKey
            )

            val req = MailboxClient.AckRequest(
                signerPubkey = HashUtils.toHex(identity.classicalSigningPublicKey),
                nowUnixMs = nowMs,
                signature = HashUtils.toHex(signature),
                tokens = tokens
            )
            val reqJson = mailbox.json.encodeToString(MailboxClient.AckRequest.serializer(), req)
            // A transport failure returns directly from run, skipping runCatching.
            val rawResponse = mailbox.torService.sendRaw(
                onionAddress = "mailbox.example",
                port = 9152,
                payload = reqJson.encodeToByteArray(),
                profileIsolation = "mailbox"
            ).getOrElse { return Result.failure(it) }
            val responseText = rawResponse.decodeToString()
            val response = mailbox.json.decodeFromString(MailboxClient.AckResponse.serializer(), responseText)
            // A non-ok reply throws, which runCatching turns into a failed Result.
            if (response.ok) response.deleted
            else throw RuntimeException("mailbox ack rejected")
        }
    }
}
