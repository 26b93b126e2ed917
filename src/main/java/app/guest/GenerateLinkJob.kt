/*
 * Mints a guest invitation link. It signs a timestamped context string with the local Ed25519
 * identity, posts it through Tor, and appends a random PSK generated on the device to the returned
 * URL as its fragment. Along the way it writes shared state on GuestCallManager: progress goes
 * through events, oobPsk is replaced under mutex, and pendingToken is recorded. Any thrown error
 * ends in onFailure.
 */
package app.guest

import android.util.Base64
import android.util.Log
import java.security.SecureRandom
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject
import uniffi.lattice_core.Lattice_coreKt.ed25519Sign
import uniffi.lattice_core.Lattice_coreKt.torSendHttpIso_Yuhug_o

/**
 * Calls `/api/guest/generate` on the mailbox service via direct Tor and returns a guest link
 * whose URL fragment carries a freshly generated PSK.
 *
 * Wire format:
 *   POST /api/guest/generate
 *   body: { "signer_pubkey": "...", "timestamp_ms": <ms>, "signature": "..." }
 *   response: { "ok": true, "token": "...", "url": "...", "expires_at_ms": <ms> }
 *             or { "ok": false, "error": "..." }
 */
class GenerateLinkJob(
    private val chatSession: GuestCallManager
) {
    suspend fun generateLink(): Result<GuestLinkInfo> {
        // Progress is published before any work starts. Every exit afterwards overwrites it with
        // WaitingForGuest or FailedConnectState.
        chatSession.events.value = GeneratingLink
        return runCatching {
            // A missing identity throws, so onFailure below reports it.
            val identity = chatSession.identityRepository.loadPrivateIdentity()
                ?: throw IllegalStateException("no local identity")

            val timestampMs = System.currentTimeMillis()
            // The signed bytes embed the same timestamp that is sent as timestamp_ms. For example,
            // 1000 gives "lattice-guest-link-generate-v1|1000".
            val context = "lattice-guest-link-generate-v1|$timestampMs"
            val signerPubkey = chatSession.encodeBytes(identity.classicalSigningPublicKey)
            val signature = chatSession.encodeBytes(
                ed25519Sign(context.toByteArray(Charsets.UTF_8), identity.classicalSigningPrivateKey),
            )
            val bodyJson = JSONObject().apply {
                put("signer_pubkey", signerPubkey)
                put("timestamp_ms", timestampMs)
                put("signature", signature)
            }.toString()

            val req = chatSession.buildHttpPost("/api/guest/generate", bodyJson)

            val rawResponse = torSendHttpIso_Yuhug_o(
                "mailbox.example",
                9159,
                req.toByteArray(Charsets.UTF_8),
                "signaling"
            )

            // If the response has no blank line after its headers, the body becomes empty,
            // JSONObject throws, and onFailure handles it.
            val body = String(rawResponse, Charsets.UTF_8)
                .substringAfter("\r\n\r\n", "") // strip HTTP headers
            val json = JSONObject(body)

            // A missing "ok" counts as failure. Because runCatching is inline, the return below
            // leaves generateLink directly, so onFailure does not run; the state is set on the
            // next lines instead.
            if (!json.optBoolean("ok", false)) {
                val errMsg = json.optString("error", "generate failed")
                chatSession.events.value = FailedConnectState(errMsg)
                return Result.failure(IllegalStateException(errMsg))
            }

            val token = json.getString("token")
            val qrUrl = json.getString("url")
            // The PSK exists only on the device and in the link fragment. It is never part of the
            // request body.
            val psk = ByteArray(32).also { SecureRandom.getInstanceStrong().nextBytes(it) }
            val oneTimeLink = "$qrUrl#${Base64.encodeToString(psk, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)}"

            // Under the shared mutex, the previous PSK is zeroed before the new one replaces it.
            chatSession.mutex.withLock {
                chatSession.oobPsk?.fill(0)
                chatSession.oobPsk = psk
            }
            val expiresAtMs = json.getLong("expires_at_ms")
            chatSession.pendingToken = token

            val linkInfo = GuestLinkInfo(
                token,
                oneTimeLink,
                expiresAtMs
            )

            chatSession.events.value = WaitingForGuest(oneTimeLink)
            // Only the first eight token characters and the PSK length are logged.
            Log.i("LatticeGuest", "generateLink: minted token=${token.take(8)}… PSK-len=${psk.size}")

            linkInfo
        }
            .onFailure { ex ->
                Log.e("LatticeGuest", "generateLink failed: ${ex.message}")
                chatSession.events.value = FailedConnectState(ex.message ?: "network error")
            }
    }

}
