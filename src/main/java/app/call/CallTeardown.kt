package app.call

import android.content.Intent
import android.util.Log
import com.telvinex.app.network.tor.TorForegroundService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.webrtc.PeerConnection

/**
 * Tears down the active call while holding [callMutex]: closes the data channel
 * and peer connection, disposes frame cryptors, key material and local media,
 * resets the call UI state, tells the Tor service the call is inactive and
 * finally resets audio on the main thread.
 */
internal suspend fun callTeardown(owner: CallManager) {
    // Serialises teardowns; the finally releases the mutex even if a step or the main-thread
    // switch throws or is cancelled.
    owner.callMutex.lock()
    try {
        // Detach the connection and call identifiers under stateLock; clearing
        // activeCallId turns a pending caller timeout into a no-op.
        val toClose: PeerConnection? = synchronized(owner.stateLock) {
            // Other threads see a null peerConnection at once, while close() runs outside
            // stateLock.
            val pc = owner.peerConnection
            owner.peerConnection = null
            owner.activeCallId = null
            owner.remoteContactId = null
            owner.pendingOffer = null
            pc
        }
        // Capture stops before anything is closed or disposed.
        try { owner.cameraCapturer?.stopCapture() } catch (_: Throwable) {}
        // Close the data channel before the peer connection.
        try { owner.dataChannel?.close() } catch (_: Throwable) {}
        owner.dataChannel = null
        if (toClose != null) {
            // A throwing close() is logged and teardown continues, so keys and media are still
            // released.
            try { toClose.close() } catch (e: Throwable) {
                Log.w("LatticeWebRtc", "teardown: pc.close threw (continuing): ${e.message}")
            }
            try { toClose.dispose() } catch (e: Throwable) {
                Log.w("LatticeWebRtc", "teardown: pc.dispose threw (continuing): ${e.message}")
            }
        }
        // Disable and dispose every frame cryptor, then the key provider and the media key.
        for (cryptor in owner.frameCryptors) {
            try { cryptor.setEnabled(false) } catch (_: Throwable) {}
            try { cryptor.dispose() } catch (_: Throwable) {}
        }
        owner.frameCryptors.clear()
        // Cleared with the cryptors, so the next call starts with no receivers recorded.
        owner.seenReceiverIds.clear()
        owner.frameKeyProvider?.let {
            try { it.dispose() } catch (_: Throwable) {}
        }
        owner.frameKeyProvider = null
        owner.mediaKey?.let { V5.l_2.p(it) }
        owner.mediaKey = null
        try { owner.localAudioTrack?.dispose() } catch (_: Throwable) {}
        owner.localAudioTrack = null
        try { owner.localAudioSource?.dispose() } catch (_: Throwable) {}
        owner.localAudioSource = null
        try { owner.localVideoTrack?.dispose() } catch (_: Throwable) {}
        try { owner.localVideoSource?.dispose() } catch (_: Throwable) {}
        try { owner.cameraCapturer?.dispose() } catch (_: Throwable) {}
        try { owner.surfaceTextureHelper?.dispose() } catch (_: Throwable) {}
        owner.cameraCapturer = null
        owner.localVideoSource = null
        owner.localVideoTrack = null
        owner.surfaceTextureHelper = null
        owner.localVideoState.value = null
        owner.remoteVideoState.value = null
        owner.videoEnabled.value = false
        owner.callStarted.value = false
        owner.micMuted.value = false
        // These flags return to defaults, so the next call starts unmuted, without video and with
        // stealthMode off.
        owner.stealthMode.value = false
        // Tell the Tor foreground service the call is no longer active.
        try {
            val i = Intent(owner.context, TorForegroundService::class.java)
                .setAction("com.telvinex.app.TOR_CALL_INACTIVE")
            // Failing to reach the service is ignored so audio is still reset.
            owner.context.startForegroundService(i)
        } catch (_: Throwable) {}
        // Audio routing is reset on the main thread.
        withContext(Dispatchers.Main) { audioReset(owner) }
    } finally {
        owner.callMutex.unlock()
    }
}
