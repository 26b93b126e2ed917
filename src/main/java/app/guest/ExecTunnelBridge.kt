package app.guest

import kotlinx.coroutines.CoroutineScope

/** Told each state of a held group session, so the holder can let a finished one go. */
interface ExecTunnelBridge {
    fun onSessionState(state: SessionState, session: GroupCallSession, scope: CoroutineScope)
}
