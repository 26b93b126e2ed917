package app.guest

import android.util.Log

/**
 * The chat's incoming-call listener (kind 3, handed to WebRtcCallManager.observeContact by
 * ConversationLoader with the ChatViewModel as owner): told (contactId, contactId) when an offer
 * rings on this phone. The incoming-call card itself follows the call state flow, so the chat only
 * records the ring.
 */
// One class for lambdas of both arities, as its callers name it (R8 merged them); Kotlin refuses
// the two Function result types unless told.
@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
class SignalActionDispatcher(private val kind: Int, private val owner: Any?) : (String, String) -> Unit, (Any?) -> Any? {
    override fun invoke(contactId: String, callerId: String) {
        Log.i("LatticeChat", "incoming call from $callerId while in the chat (kind $kind)")
    }

    /**
     * The QR scanner's one-argument lambdas (ScannerScreenContent): kind 6 is its DisposableEffect,
     * whose result stops the scanner's camera when the scanner leaves; kind 7 the AndroidView
     * factory, which gives the remembered PreviewView.
     */
    override fun invoke(arg: Any?): Any? = when (kind) {
        6 -> C0.L_2 { (owner as app.scanner.QrScanner).cameraController?.b() }
        7 -> owner
        else -> throw IllegalStateException("SignalActionDispatcher kind $kind takes two arguments")
    }
}
