/*
 * Sends a HANGUP signal for callId to peerId through the owner's dispatcher, suspending until
 * sendSignal returns.
 */
package app.call

import com.telvinex.app.network.webrtc.CallSignal

internal suspend fun sendHangupSignal(owner: CallManager, peerId: String, callId: String) {
    val signal = CallSignal(
        callId, CallSignalType.HANGUP,
        "", null, null, null, null, null,
        0x3e0,
    )
    owner.dispatcher.sendSignal(peerId, signal)
}
