package app.desktop

import kotlinx.coroutines.CoroutineScope

/** Tells the desktop that placed a call (call_start) that it connected. */
internal class CallConnectedTask(
    private val manager: DesktopPairManager,
    private val pairingId: ByteArray,
    private val conversationId: String,
    private val callInfo: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        DesktopPairManager.sendStatusUpdate(pairingId, conversationId, "connected", callInfo, null)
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
        DesktopPairManager.sendStatusUpdate(pairingId, conversationId, "failed", callInfo, reason)
    }
}
