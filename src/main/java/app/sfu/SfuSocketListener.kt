package app.sfu

import android.util.Log
import app.guest.GroupCallSession
import kotlinx.coroutines.launch
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONObject
import org.webrtc.SessionDescription

/**
 * The group session's SFU websocket: sends the local offer once open, hands every text frame to
 * the session in order, and keeps [GroupCallSession.sfuConnected] up to date.
 */
class SfuSocketListener(
    private val offer: SessionDescription,
    private val kind: Int,
    private val session: GroupCallSession,
) : WebSocketListener() {

    override fun onOpen(webSocket: WebSocket, response: Response) {
        session._sfuConnected.value = true
        webSocket.send(JSONObject().put("type", "offer").put("sdp", offer.description).toString())
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        session.scope.launch { session.handleSfuMessage(text) }
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        session._sfuConnected.value = false
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        Log.w("LatticeGroupExec", "sfu-ws failed: ${t.message}")
        session._sfuConnected.value = false
    }
}
