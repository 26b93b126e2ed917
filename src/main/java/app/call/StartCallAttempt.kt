/*
 * Forwards directly to CallManager.startOutgoingCall, without the session wait or the checks that
 * beginOutgoingCall performs.
 */
package app.call

internal suspend fun startCallAttempt(
    owner: CallManager,
    peerId: String,
    callId: String,
    withVideo: Boolean,
    onError: (String) -> Unit,
) {
    CallManager.startOutgoingCall(owner, peerId, callId, withVideo, onError)
}
