/*
 * Polls the call session every 400 ms, copying its peer video track into trackState, until both a
 * track and an EGL context are present.
 */
package app.chat

import app.guest.GroupExecutor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import org.webrtc.EglBase
import org.webrtc.VideoTrack

internal class VideoTrackWatcher(private val callSession: GroupExecutor, private val eglContext: EglBase.Context?, private val trackState: androidx.compose.runtime.MutableState<VideoTrack?>, private val eglState: androidx.compose.runtime.MutableState<EglBase.Context?>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            val track = callSession.peerSession?.videoTrack
            if (track != trackState.value) trackState.value = track
            // eglState is set only while it is empty, so a context already held is never replaced.
            if (eglState.value == null && eglContext != null) {
                eglState.value = eglContext
            }
            if (track != null && eglState.value != null) break
            delay(400)
        }
    }
}
