package app.sync.retry

import app.logging.Logger
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * Retry predicate for the unfinished-work check:
 * logs the failure, waits attempt * 30s (capped at MAX_DELAY_MS)
 * and always asks for another attempt.
 */
class BackoffDelayCoroutine {
    suspend operator fun invoke(collector: FlowCollector<*>, exception: Throwable, attempt: Long): Boolean {
        Logger.get().error(
            TAG,
            "Cannot check for unfinished work",
            exception,
        )
        val baseDelayMs: Long = 30000
        val maxDelayMs: Long = MAX_DELAY_MS
        // Attempt 0 retries at once and attempt 2 waits 60,000 ms, until the product passes
        // MAX_DELAY_MS.
        val delayMs = Math.min(baseDelayMs * attempt, maxDelayMs)
        delay(delayMs)
        return true
    }
}
