package app.push

import android.util.Log
import app.net.TorConnectionManager
import com.telvinex.app.crypto.GhostIdentity
import com.telvinex.app.fcm.`FcmTokenManager$RegisterRequest`
import com.telvinex.app.fcm.`FcmTokenManager$TickleRequest`
import imagecompress.HashUtils
import uniffi.lattice_core.Lattice_coreKt.ed25519Sign

class FcmTokenRegistrar(
    private val torService: TorConnectionManager,
) {
    private val json = HashUtils.sharedScope

    /**
     * Signs `"lattice-fcm-register-v1|<timestamp_millis>"` with the ghost's ed25519 signing key
     * and sends the registration to the FCM server via Tor.
     *
     * Returns true if the registration was sent successfully.
     * Failures are logged but never thrown — FCM registration is non-fatal.
     */
    suspend fun registerToken(
        identity: GhostIdentity,
        token: String,
    ): Boolean {
        // runCatching is inline, so the return below leaves registerToken directly; only a thrown
        // exception reaches the final return false.
        runCatching {
            val timestamp = System.currentTimeMillis()
            // The timestamp is both signed here and sent in the request, so the server gets the
            // same value the signature covers.
            val message = "lattice-fcm-register-v1|$timestamp"
            val signature = ed25519Sign(message.toByteArray(Charsets.UTF_8), identity.classicalSigningPrivateKey)
            val request =
                `FcmTokenManager$RegisterRequest`(
                    timestamp,
                    HashUtils.toHex(identity.classicalSigningPublicKey),
                    HashUtils.toHex(signature),
                    token,
                )
            val body = json.encodeToString(`FcmTokenManager$RegisterRequest`.Companion.serializer(), request).toByteArray(Charsets.UTF_8)
            val result =
                torService.sendRaw(
                    host = FCM_SERVER_HOST,
                    port = FCM_SERVER_PORT,
                    payload = body,
                )
            // A failed Result from sendRaw is not thrown; it is logged and reported as false.
            return result.isSuccess.also { ok ->
                if (ok) {
                    Log.i("FcmToken", "FCM token registered with server")
                } else {
                    Log.w("FcmToken", "FCM token registration failed (non-fatal): ${result.exceptionOrNull()?.message}")
                }
            }
        }.onFailure { e ->
            Log.w("FcmToken", "FCM token registration failed (non-fatal): ${e.message}")
        }
        // This is reached only when a step above threw.
        return false
    }

    /**
     * Sends a tickle request to the FCM server for a wake token.
     * Computes `sha256(wakePreimage)` locally — plaintext preimage never leaves the device.
     * Failures are silent (non-fatal).
     */
    suspend fun sendTickle(
        wakeTokenHex: String,
        wakePreimage: ByteArray,
    ) {
        runCatching {
            val wakeHash = HashUtils.toHex(HashUtils.sha256(wakePreimage))
            val body =
                json
                    .encodeToString(`FcmTokenManager$TickleRequest`.Companion.serializer(), `FcmTokenManager$TickleRequest`(wakeHash, wakeTokenHex))
                    .toByteArray(Charsets.UTF_8)
            torService.sendRaw(
                host = FCM_SERVER_HOST,
                port = FCM_SERVER_PORT,
                payload = body,
            )
            // take(16) logs the first 16 hex characters, which are 8 of the 32 digest bytes.
            Log.d("FcmToken", "tickle sent: $wakeTokenHex → ${wakeHash.take(16)}…")
        }
    }

    companion object {
        /** Server that receives token registrations and tickles. */
        private const val FCM_SERVER_HOST = "fcm-relay.example"
        private const val FCM_SERVER_PORT = 9158u
    }
}
