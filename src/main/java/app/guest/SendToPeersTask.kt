package app.guest

import com.telvinex.app.crypto.GhostIdentity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Phase 2 of an epoch rotation: pushes the `emk_rotate` payload to each active member at once. */
internal class SendToPeersTask(
    private val active: List<Int>,
    private val session: GroupCallSession,
    private val identity: GhostIdentity,
    private val payload: ByteArray,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (idx in active) {
            scope.launch { EnvelopeRotation(session, identity, idx, payload).run() }
        }
    }
}
