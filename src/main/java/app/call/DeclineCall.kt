package app.call

import com.telvinex.app.network.webrtc.CallSignal

internal suspend fun declineCall(owner: CallManager, target: IncomingCallSignal, callId: String) {
    val signal = CallSignal(
        type = CallSignalType.DECLINE,
        callId = callId,
        sdp = "",
    )
    // The decline goes to the caller's sender contact id.
    owner.dispatcher.sendSignal(target.senderContactId, signal)
}
