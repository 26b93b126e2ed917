package app.call

import com.telvinex.app.network.webrtc.CallSignal

/**
 * HANGUP carries no session description; the peer matches it by callId alone.
 */
internal suspend fun sendHangupSignal(owner: CallManager, peerId: String, callId: String) {
    val signal = CallSignal(
        type = CallSignalType.HANGUP,
        callId = callId,
        sdp = "",
    )
    owner.dispatcher.sendSignal(peerId, signal)
}
