package app.call

import kotlinx.coroutines.flow.MutableStateFlow
import org.webrtc.AudioSource
import org.webrtc.AudioTrack
import org.webrtc.CameraVideoCapturer
import org.webrtc.FrameCryptor
import org.webrtc.FrameCryptorKeyProvider
import org.webrtc.PeerConnection
import org.webrtc.SurfaceTextureHelper
import org.webrtc.VideoSource
import org.webrtc.VideoTrack

/**
 * One peer connection of a guest or group call with its local media and frame encryption;
 * [state] holds the remote video tracks by participant and is emptied by [peerCleanup].
 */
class PeerSession(
    @JvmField val connection: PeerConnection,
    @JvmField val audioSource: AudioSource,
    @JvmField val audioTrack: AudioTrack,
    @JvmField var videoSource: VideoSource? = null,
    @JvmField var videoTrack: VideoTrack? = null,
    @JvmField var capturer: CameraVideoCapturer? = null,
    @JvmField var surfaceHelper: SurfaceTextureHelper? = null,
    @JvmField var keyProvider: FrameCryptorKeyProvider? = null,
) {
    @JvmField val cryptors: MutableList<FrameCryptor> = java.util.concurrent.CopyOnWriteArrayList()
    @JvmField val state = MutableStateFlow<Map<*, *>>(emptyMap<String, VideoTrack>())
    val peerConnection: PeerConnection get() = connection
}
