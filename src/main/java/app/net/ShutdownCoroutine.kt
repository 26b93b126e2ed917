package app.net

import kotlinx.coroutines.sync.withLock
import uniffi.lattice_core.Lattice_coreKt.torShutdown

/**
 * Same lock as shutdown(), but keeps tor_data, so state survives restart.
 */
suspend fun shutdownCoroutine(manager: TorConnectionManager) {
    manager.mutex.withLock {
        // The keep-alive stops with Tor, as in shutdown(); the next bootstrap starts it again.
        manager.circuitJob?.cancel()
        manager.circuitJob = null
        try { torShutdown() } catch (e: Throwable) { android.util.Log.w("LatticeTor", "torShutdown threw: ${e.message}") }
        manager.state.value = Idle
    }
}
