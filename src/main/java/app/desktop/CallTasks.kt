package app.desktop

import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import uniffi.lattice_core.Lattice_coreKt.desktopHsPush

/** Tells the desktop that placed a call (call_start) that it connected. */
internal class CallConnectedTask(
    private val manager: DesktopPairManager,
    private val pairingId: ByteArray,
    private val conversationId: String,
    private val callInfo: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val frame = JSONObject().put("type", "call_connected").put("conversation_id", conversationId)
            .put("media", callInfo).put("ts_ms", System.currentTimeMillis())
        runCatching { desktopHsPush(pairingId, frame.toString().toByteArray(Charsets.UTF_8)) }
    }
}

/** Tells the desktop that placed a call (call_start) that it failed, and why. */
internal class CallFailedTask(
    private val manager: DesktopPairManager,
    private val pairingId: ByteArray,
    private val conversationId: String,
    private val callInfo: String,
    private val reason: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val frame = JSONObject().put("type", "call_failed").put("conversation_id", conversationId)
            .put("media", callInfo).put("reason", reason).put("ts_ms", System.currentTimeMillis())
        runCatching { desktopHsPush(pairingId, frame.toString().toByteArray(Charsets.UTF_8)) }
    }
}
