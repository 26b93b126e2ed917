/*
 * Talks to a mailbox relay over Tor for one identity: registering, fetching, acknowledging and
 * dropping messages. Each signed request takes a millisecond timestamp corrected by the shared
 * clockSkewOffset, signs a purpose-tagged string with the identity's classical Ed25519 private
 * key, and sends JSON carrying the hex public key and signature. Within this class only fetchV2
 * writes the offset, so register and ack use a corrected clock only after a fetch has seen a
 * clock_skew reply. drop and deliverRaw go through DropJob, while dropToHash sends its request
 * directly.
 */
package app.mailbox

import android.util.Base64
import android.util.Log
import app.net.TorConnectionManager
import com.telvinex.app.crypto.GhostIdentity
import com.telvinex.app.network.mailbox.`MailboxClient$AckRequest`
import com.telvinex.app.network.mailbox.`MailboxClient$ClockSkewResponse`
import com.telvinex.app.network.mailbox.`MailboxClient$DropRequest`
import com.telvinex.app.network.mailbox.`MailboxClient$FetchRequest`
import com.telvinex.app.network.mailbox.`MailboxClient$MessagesResponse`
import com.telvinex.app.network.mailbox.`MailboxClient$RegisterRequest`
import imagecompress.HashUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import uniffi.lattice_core.Lattice_coreKt.ed25519Sign

/**
 * Mailbox client for V2 identities. Requests are signed with the classical
 * Ed25519 key and sent to the mailbox over Tor.
 */
class MailboxFetcher(val torService: TorConnectionManager) {
    companion object { private const val TAG = "LatticeMailbox" }

    /** Offset between the server clock and the local clock, learned from a clock_skew reply. */
    @Volatile var clockSkewOffset: Long = 0L

    /**
     * Every request below is encoded, and every reply decoded, with this one format object and
     * each type's generated serializer.
     */
    val json = HashUtils.sharedScope

    suspend fun ack(identity: GhostIdentity, messageIds: ArrayList<String>): Result<Unit> =
        withContext(Dispatchers.IO) {
            // The same ts goes into both the signed string and the request body; with local time
            // 1000000 and offset 500, both carry 1000500.
            val ts       = System.currentTimeMillis() + clockSkewOffset
            val sigBytes = ed25519Sign(
                "lattice-ack-v2|$ts".toByteArray(Charsets.UTF_8),
                identity.classicalSigningPrivateKey
            )
            // The request carries the hex public key, the timestamp, the hex signature and the
            // message ids being acknowledged.
            val req  = `MailboxClient$AckRequest`(HashUtils.toHex(identity.classicalSigningPublicKey), ts, HashUtils.toHex(sigBytes), messageIds)
            val body = json.encodeToString(`MailboxClient$AckRequest`.Companion.serializer(), req)
            // The reply bytes are dropped, and a transport failure passes through as the returned
            // failure.
            torService.sendRawWithPurpose("mailbox-relay.example", 9152u, body.toByteArray(Charsets.UTF_8), purpose = "mailbox")
                .map { Unit }
        }

    suspend fun dropToHash(targetHash: ByteArray, opaqueBlob: ByteArray): Result<Unit> =
        withContext(Dispatchers.IO) {
            // No identity key or signature is involved here: the target is named only by the hex
            // of targetHash, and the blob is Base64 without line breaks.
            val req  = `MailboxClient$DropRequest`(0L, HashUtils.toHex(targetHash), Base64.encodeToString(opaqueBlob, Base64.NO_WRAP), "")
            val body = json.encodeToString(`MailboxClient$DropRequest`.Companion.serializer(), req)
            torService.sendRawWithPurpose("mailbox-relay.example", 9152u, body.toByteArray(Charsets.UTF_8), purpose = "mailbox")
                .map { Unit }
        }

    suspend fun register(identity: GhostIdentity): Result<Unit> =
        withContext(Dispatchers.IO) {
            val ts       = System.currentTimeMillis() + clockSkewOffset
            val sigBytes = ed25519Sign(
                "lattice-register-v2|$ts".toByteArray(Charsets.UTF_8),
                identity.classicalSigningPrivateKey
            )
            val req  = `MailboxClient$RegisterRequest`(ts, HashUtils.toHex(identity.classicalSigningPublicKey), HashUtils.toHex(sigBytes))
            val body = json.encodeToString(`MailboxClient$RegisterRequest`.Companion.serializer(), req)
            torService.sendRawWithPurpose("mailbox-relay.example", 9152u, body.toByteArray(Charsets.UTF_8), purpose = "mailbox")
                .mapCatching { response ->
                    val responseStr = response.decodeToString()
                    // If the reply does not decode as a MessagesResponse, error is null here. Such
                    // a reply then counts as success unless its text contains clock_skew.
                    val error = runCatching {
                        json.decodeFromString(`MailboxClient$MessagesResponse`.Companion.serializer(), responseStr).error
                    }.getOrNull()
                    if ("clock_skew" in responseStr || error != null) {
                        // Throwing inside mapCatching turns the rejection into a Result failure
                        // rather than an exception for the caller.
                        throw RuntimeException("mailbox register rejected: ${error ?: responseStr}")
                    }
                    Log.i(TAG, "V2 register ok"); Unit
                }
        }

    /**
     * allRelays also guards the retry. The retry passes false, so a second clock_skew reply is not
     * retried and one call sends at most two requests.
     */
    suspend fun fetchV2(
        identity: GhostIdentity,
        allRelays: Boolean
    ): Result<FetchResult> {
        val ts       = System.currentTimeMillis() + clockSkewOffset
        val msg      = "lattice-fetch-v2|$ts"
        val sigBytes = ed25519Sign(
            msg.toByteArray(Charsets.UTF_8),
            identity.classicalSigningPrivateKey
        )
        val req  = `MailboxClient$FetchRequest`(ts, HashUtils.toHex(identity.classicalSigningPublicKey), HashUtils.toHex(sigBytes))
        val body = json.encodeToString(`MailboxClient$FetchRequest`.Companion.serializer(), req)
        // A transport failure returns at once, before any reply handling.
        val response = torService.sendRawWithPurpose("mailbox-relay.example", 9152u, body.toByteArray(Charsets.UTF_8), purpose = "mailbox").getOrElse { return Result.failure(it) }

        val responseStr = response.decodeToString()
        // On a clock_skew reply, adopt the server time and retry once.
        if ("clock_skew" in responseStr && allRelays) {
            val skewResp = json.decodeFromString(`MailboxClient$ClockSkewResponse`.Companion.serializer(), responseStr)
            val serverTs = skewResp.serverTime
            if (serverTs > 0) {
                // With serverTime 1000500 and local time 1000000, the offset becomes 500, and
                // every later timestamp from this instance is shifted by it.
                clockSkewOffset = serverTs - System.currentTimeMillis()
                Log.w(TAG, "clock_skew detected, offset=${clockSkewOffset}ms — retrying")
                // The retry signs a fresh timestamp that already includes the new offset.
                return fetchV2(identity, false)
            }
        }

        // This is reached for ordinary replies, and also for a clock_skew reply when no retry is
        // allowed or serverTime is not positive.
        val resp = json.decodeFromString(`MailboxClient$MessagesResponse`.Companion.serializer(), responseStr)
        if (resp.error != null) return Result.failure(RuntimeException("mailbox fetch rejected: ${resp.error}"))

        // Each Base64 ciphertext is decoded to bytes and paired with its id, and the more flag is
        // passed into FetchResult unchanged.
        val messages = resp.messages.map { msg -> FetchedMessage(Base64.decode(msg.ciphertext, Base64.NO_WRAP), msg.id) }
        Log.i(TAG, "fetchV2 ok, ${messages.size} message(s), more=${resp.more}")
        return Result.success(FetchResult(messages, resp.more))
    }
    /** Drops [payload] into the mailbox of [recipientKey] with proof of work; gives the mailbox id. */
    suspend fun drop(recipientKey: ByteArray, payload: ByteArray): Result<String> =
        DropJob(this, recipientKey, payload).run()

    /** Drops a sealed package for the holder of [recipientKey]; a failure is thrown. */
    suspend fun deliverRaw(packageBytes: ByteArray, recipientKey: ByteArray) {
        // getOrThrow rethrows the failure's exception, and the mailbox id from a successful drop
        // is discarded.
        drop(recipientKey, packageBytes).getOrThrow()
    }
}
