package app.guest

import android.util.Log
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the session's [callState] for [tunnelBridge] within [scope].
 * The collection only ends by throwing; the failure is logged.
 */
internal suspend fun GroupCallSession.stateObserverCoroutine(
    tunnelBridge: ExecTunnelBridge,
    scope: CoroutineScope,
) {
    // Catching Throwable also catches cancellation, so a cancelled collector logs and then returns
    // normally.
    try {
        liveState.collect { state ->
            tunnelBridge.onSessionState(state, this@stateObserverCoroutine, scope)
        }
    } catch (e: Throwable) {
        Log.w("LatticeGroupHold", "state observer threw: ${e.message}")
    }
}
