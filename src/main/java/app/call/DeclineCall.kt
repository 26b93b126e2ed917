/*
 * Sends a DECLINE signal for callId to the incoming call's sender contact through the owner's
 * dispatcher.
 */
package app.call

import com.telvinex.app.network.webrtc.CallSignal

internal suspend fun declineCall(owner: CallManager, target: IncomingCallSignal, callId: String) {
    val signal = CallSignal(
        callId, CallSignalType.DECLINE,
        "", null, null, null, null, null,
        0x3e0,
    )
    owner.dispatcher.sendSignal(target.senderContactId, signal)
}
