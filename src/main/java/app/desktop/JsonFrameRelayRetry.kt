package app.desktop

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import org.json.JSONObject

// Hands every JSON frame received on the channel to the desktop command handler.
internal class JsonFrameRelayRetry(private val source: ReceiveChannel<Any>, private val manager: DesktopPairManager, private val payload: ByteArray) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val iter = source.iterator()
        // Suspends for each frame and ends when the channel is closed.
        while (iter.hasNext()) {
            // An element that is not a JSONObject throws here and ends the relay.
            val event = iter.next() as JSONObject
            // Frames are handled one at a time, in arrival order.
            manager.handleCommandBridge(payload, event)
        }
    }
}
