package app.desktop

import app.call.CallState
import kotlin.jvm.internal.Ref

internal class CallStateCollector(
    private val callManager: DesktopPairManager,
) {

    /** Forwards call-state changes to paired desktops; collecting the state flow never completes normally. */
    suspend fun run() {
        try {
            // Starts as null, so the first emitted call state takes the no-previous-state path.
            val lastSeenState = Ref.ObjectRef<CallState?>()
            callManager.webRtcService.callStates.collect(DesktopPairSyncHandler(lastSeenState, 0, callManager))
        } catch (e: Throwable) {
            k6.i.l("call-state broadcaster threw: ", e.message, "LatticeDesktopPair")
        }
    }
}
