package app.guest

import android.util.Log

/**
 * The chat's incoming-call listener (kind 3, handed to WebRtcCallManager.observeContact by
 * ConversationLoader with the ChatViewModel as owner): told (contactId, contactId) when an offer
 * rings on this phone. The incoming-call card itself follows the call state flow, so the chat only
 * records the ring.
 */
class SignalActionDispatcher(private val kind: Int, private val owner: Any?) : (String, String) -> Unit {
    override fun invoke(contactId: String, callerId: String) {
        Log.i("LatticeChat", "incoming call from $callerId while in the chat (kind $kind)")
    }
}
