package app.guest

import android.content.Intent
import android.util.Log
import com.telvinex.app.network.tor.TorForegroundService
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * Start the group call.
 *
 * Brings up:
 *   1. Foreground service elevation for the call (microphone, plus camera for video)
 *   2. [PeerSession] for the group call and its local SDP offer
 *   3. [connectSfu] with that offer
 *   4. The session job, the re-key loop and the keep-alive loop
 *
 * A failed service elevation is only logged. Any later failure moves the
 * state to failed, cleans up the session and returns `Result.failure`.
 */
internal suspend fun GroupCallSession.startCallCoroutine(): Result<Unit> {
    // The phase becomes Starting before the foreground service starts, so it is already set if any
    // later step fails.
    _liveState.value = SessionState.ConnectingState

    // Service elevation has its own runCatching, so a failure here never stops the call from
    // starting.
    runCatching {
        context.let { ctx ->
            val intent = Intent(ctx, TorForegroundService::class.java).apply {
                action = "com.telvinex.app.TOR_CALL_ACTIVE"
                putExtra("video", batch.video)
            }
            ctx.startForegroundService(intent)
            Log.i("LatticeGroupExec", "TOR FG service elevated (${if (batch.video) "mic+camera" else "mic only"}) for active call")
        }
    }.onFailure { e ->
        Log.w("LatticeGroupExec", "Could not elevate FG service: ${e.message}") // Non-fatal
    }

    // Any failure from here on, including one from connectSfu, lands in getOrElse. Keys cover
    // slots 0 until maxMembers: a maxMembers of 4 gives keys for slots 0 to 3, all at the current
    // epoch.
    return runCatching {
        // One media key per member slot for the current epoch.
        val memberKeys: Map<Int, ByteArray> = (0 until batch.maxMembers)
            .associateWith { peerIdx ->
                epochState.deriveMediaKey(epochState.epoch, peerIdx)
            }
        // This shadows the session's isInitiator, so an audio-only call always passes false.
        val isInitiator = batch.video && isInitiator

        val peer = webRtcService.createGroupCall(
            roomId       = batch.groupToken,
            maxMembers   = batch.maxMembers,
            epoch        = epochState.epoch,
            memberKeys   = memberKeys,
            isInitiator  = isInitiator,
            observer     = object : org.webrtc.PeerConnection.Observer {
                override fun onTrack(transceiver: org.webrtc.RtpTransceiver?) {}
                override fun onIceCandidate(candidate: org.webrtc.IceCandidate?) {}
                override fun onDataChannel(dc: org.webrtc.DataChannel?) {}
                override fun onRenegotiationNeeded() {}
                override fun onSignalingChange(p0: org.webrtc.PeerConnection.SignalingState?) {}
                override fun onIceConnectionChange(p0: org.webrtc.PeerConnection.IceConnectionState?) {}
                override fun onIceConnectionReceivingChange(p0: Boolean) {}
                override fun onIceGatheringChange(p0: org.webrtc.PeerConnection.IceGatheringState?) {}
                override fun onIceCandidatesRemoved(candidates: Array<out org.webrtc.IceCandidate>?) {}
                override fun onAddStream(p0: org.webrtc.MediaStream?) {}
                override fun onAddTrack(p0: org.webrtc.RtpReceiver?, streams: Array<out org.webrtc.MediaStream>?) {}
                override fun onRemoveStream(p0: org.webrtc.MediaStream?) {}
            },
        )
        // This is set before any SDP step, so peerSession already holds the session if offer
        // creation or connectSfu fails.
        peerSession = peer

        // Create initial SDP offer.
        val offer = suspendCoroutine<org.webrtc.SessionDescription> { cont ->
            peer.peerConnection.createOffer(
                object : org.webrtc.SdpObserver {
                    override fun onCreateSuccess(sdp: org.webrtc.SessionDescription?) { cont.resume(sdp!!) }
                    override fun onCreateFailure(err: String?) { cont.resumeWithException(IllegalStateException(err ?: "offer failed")) }
                    override fun onSetSuccess() {}
                    override fun onSetFailure(err: String?) {}
                },
                org.webrtc.MediaConstraints(),
            )
        }
        suspendCoroutine<Unit> { cont ->
            peer.peerConnection.setLocalDescription(
                object : org.webrtc.SdpObserver {
                    override fun onSetSuccess() { cont.resume(Unit) }
                    override fun onSetFailure(err: String?) { cont.resumeWithException(IllegalStateException(err ?: "set local description failed")) }
                    override fun onCreateSuccess(sdp: org.webrtc.SessionDescription?) {}
                    override fun onCreateFailure(err: String?) { cont.resume(Unit) }
                },
                offer,
            )
        }

        // Connect to SFU signaling.
        connectSfu(offer)

        // Session job, then the re-key and keep-alive loops, each launched on the session scope.
        sessionJob = scope.launch {
            // The observer callback ignores both arguments. Only this job is kept in sessionJob;
            // the re-key and keep-alive jobs are not stored.
            runServiceStart()
        }
        scope.launch { forcedRekeyLoop() }
        scope.launch { keepaliveLoop() }

        // The phase reaches Active only after connectSfu returns and all three jobs have launched.
        // The roster starts empty.
        _liveState.value = LiveState(emptySet())
        Log.i("LatticeGroupExec", "group call started · token=${batch.groupToken.take(8)}… max=${batch.maxMembers}")
        Result.success(Unit)
    }.getOrElse { e ->
        Log.w("LatticeGroupExec", "start failed: ${e.message}", e)
        // The phase is set to Failed before cleanUp runs.
        _liveState.value = FailedState(e.message ?: "start error")
        closeSession()
        return@getOrElse Result.failure(e)
    }
}
