package app.call

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Routes incoming call signals from [CallSignalingManager] to the
 * [CallManager] of the call they belong to.
 */
class CallManagerDispatcher(
    private val peerId: PeerId,
    private val signalingManager: CallSignalingManager,
    scope: CoroutineScope,
) {
    /**
     * Per-call [CallManager] instances keyed by [CallId].
     * A fresh [CallManager] is created for a call id not seen before.
     */
    private val callManagers = mutableMapOf<CallId, CallManager>()

    init {
        // Start collecting incoming signals and routing them.
        scope.launch {
            signalingManager.signalFlow.collect { incoming ->
                routeSignal(incoming)
            }
        }
    }

    /** Route an [IncomingCallSignal] to the appropriate [CallManager]. */
    private fun routeSignal(incoming: IncomingCallSignal) {
        val sig = incoming.signal
        val cm = try {
            // A later signal with a known callId reuses its manager; the first one creates it with
            // the sender as the remote peer.
            callManagers.getOrPut(sig.callId) {
                createCallManager(sig.callId, incoming.fromUserId)
            }
        } catch (e: Throwable) {
            // getOrPut stores nothing when creation throws, so this signal is dropped and the next
            // one for that callId tries again.
            return
        }

        cm.onIncomingSignal(sig)
    }

    /** Create a new [CallManager] for [callId]. */
    private fun createCallManager(
        callId: CallId,
        remotePeerId: PeerId,
    ): CallManager = CallManager(
        localPeerId = peerId,
        remotePeerId = remotePeerId,
        callId = callId,
        signalingManager = signalingManager,
    )
}
