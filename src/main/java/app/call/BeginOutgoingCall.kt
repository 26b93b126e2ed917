package app.call

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

internal suspend fun beginOutgoingCall(
    scope: CoroutineScope,
    owner: CallManager,
    sessionId: Long,
    peerId: String,
    callId: String,
    video: Boolean,
    audio: Boolean,
    onError: (String) -> Unit,
) {
    // Wait for the previous call to finish tearing down.
    owner.awaitSessionJob()

    // Re-check after the wait: bail out if the session changed or a call
    // could not be started.
    if (owner.callGeneration.get() != sessionId || !owner.tryBeginCall(peerId, callId, video, audio)) {
        // A stale session and a refused tryBeginCall both report this same message.
        onError("A call is already in progress")
        return
    }
    // Record this coroutine's Job as the current call's job, only after the call was accepted.
    owner.callJob = scope.coroutineContext[Job]
    CallManager.startOutgoingCall(owner, peerId, callId, video, onError)
}
