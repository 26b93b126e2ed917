package app.worker

import androidx.work.CoroutineWorker
import kotlinx.coroutines.CoroutineScope

/**
 * Worker body that has no implementation and always fails.
 */
suspend fun CoroutineScope.StubWorkerCoroutine(worker: CoroutineWorker): Nothing {
    // Throws IllegalStateException on every call, so this never returns a result.
    error("Not implemented")
}
