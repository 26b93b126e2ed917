/*
 * Holds one group call session behind a mutex and lets it go once its state shows it has ended.
 * Creating a session first waits for the previous job through keepAlive. Session state callbacks
 * from the tunnel bridge drop the held session when that same session fails or closes.
 */
package app.guest

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout

class SessionStarter : ExecTunnelBridge {

    val mutex = Mutex()

    @Volatile
    var session: GroupCallSession? = null

    @Volatile
    var job: Job? = null

    /**
     * Returns a session only when this call created it. A null result means a session was already
     * held, and the factory is not invoked.
     */
    suspend fun getOrCreateSession(
        factory: () -> GroupCallSession
    ): GroupCallSession? = mutex.withLock {
        keepAlive()

        val existing = session
        if (existing != null) {
            return@withLock null
        }

        val created = factory()
        session = created
        return@withLock created
    }

    /**
     * Drops the held session when its live state is connecting, failed or closed; any other state
     * keeps it.
     */
    fun clearFinishedSession() {
        val current = session ?: return
        when (current.liveState.value) {
            is SessionState.ConnectingState,
            is FailedState,
            is SessionState.ClosedState -> {
                session = null
            }
            else -> {}
        }
    }

    /**
     * An inactive job is cleared at once. An active one is joined for up to 8 s, and a timeout or
     * error costs a 300 ms pause; either way the job reference is then cleared.
     */
    suspend fun keepAlive() {
        val current = job ?: return
        if (!current.isActive) {
            job = null
            return
        }

        // Give the previous job up to 8 s to finish, otherwise back off briefly.
        try {
            withTimeout(8000L) { current.join() }
        } catch (_: Throwable) {
            delay(300L)
        }
        job = null
    }

    /** Lets the held session go once it has failed or closed. */
    override fun onSessionState(state: SessionState, session: GroupCallSession, scope: CoroutineScope) {
        if (session === this.session && (state is FailedState || state is SessionState.ClosedState)) {
            clearFinishedSession()
        }
    }

    companion object

}
