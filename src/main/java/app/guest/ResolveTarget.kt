package app.guest

import app.call.PeerSession
import kotlin.jvm.internal.Ref

/**
 * Tears down the held session, or the active one if none is held,
 * and then reports the idle call state.
 */
internal class ResolveTarget(
    private val holder: Ref.ObjectRef<PeerSession?>,
    private val owner: GuestCallManager,
) {
    suspend fun run() {
        // A held session takes priority over the active one. When neither exists, nothing is torn
        // down and only Idle is reported.
        val s = holder.element ?: owner.activeSession
        if (s != null) owner.teardownInternal(s)
        owner.events.value = CallState.Idle
    }
}
