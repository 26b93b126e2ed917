/*
 * Runs one collection session per call and keeps only the newest session registered in a shared
 * slot.
 */
package app.flow

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job

internal class LatestValueCollector<T, R>(
    private val producer: (CoroutineScope) -> T,
    private val slot: AtomicReference<LookupContactCoroutine<T>?>,
    private val collector: suspend (T) -> R
) {
    suspend operator fun invoke(scope: CoroutineScope): R {
        // Wraps the producer's value for this session together with the caller's job.
        val next = LookupContactCoroutine(scope.coroutineContext.job, producer(scope))
        // Swapping atomically means two overlapping calls each see the other's session at most
        // once, so each older session gets cancelled by exactly one newer caller.
        val previous = slot.getAndSet(next)
        // Cancel the session that was running before this one and wait for it to finish.
        previous?.deferred?.cancelAndJoin()
        try {
            return collector(next.value)
        } finally {
            // Clears the slot only while it still holds this session; if a newer session has
            // already replaced it, the loop stops so that session stays registered.
            while (!slot.compareAndSet(next, null)) {
                if (slot.get() != next) break
            }
        }
    }
}
