package app.chat

import androidx.compose.runtime.MutableState
import app.guest.GroupExecutor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Poll the peer session every 400 ms until it exposes a remote sink that
 *  differs from the one held in [sinkState], then publish it and stop. */
internal class RemoteSinkWatcher(private val callSession: GroupExecutor, private val sinkState: MutableState<y6.c0_2?>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            val sink = callSession.peerSession?.state?.let { y6.P_2(it) }
            // A null sink, or the one already held, keeps it polling; with no new sink it loops
            // until cancelled.
            if (sink != null && sink != sinkState.value) {
                sinkState.value = sink
                break
            }
            delay(400)
        }
    }
}
