package app.worker

import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import kotlinx.coroutines.CoroutineScope

/**
 * Worker body — delegates to [CoroutineWorker.doWork].
 */
suspend fun CoroutineScope.DoWorkCoroutine(worker: CoroutineWorker): ListenableWorker.Result =
    worker.doWork()
