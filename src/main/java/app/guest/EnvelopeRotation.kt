package app.guest

import android.util.Log
import com.telvinex.app.crypto.GhostIdentity
import org.json.JSONObject

/**
 * Encrypts [payload] for [keyIndex] and sends it as an envelope signal.
 */
class EnvelopeRotation(
    private val service: GroupExecutor,
    private val identity: GhostIdentity,
    private val keyIndex: Int,
    private val payload: ByteArray,
) {
    suspend fun run() {
        try {
            val msg = JSONObject().apply {
                put("type", "envelope")
                put("to_idx", keyIndex)
                // Encryption runs inside the try, so a failure here is logged like a send failure
                // and no signal is sent.
                put("ciphertext", service.epochState.encryptSignal(keyIndex, payload))
            }
            // An exception is logged and rethrown, so the caller learns that this recipient missed
            // the envelope.
            service.sendSignal(msg, identity)
        } catch (e: Throwable) {
            // Failures are logged, then rethrown to the caller.
            Log.w("LatticeGroupExec", "emk_rotate push to $keyIndex failed: ${e.message}")
            throw e
        }
    }
}
