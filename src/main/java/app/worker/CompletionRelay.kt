package app.worker

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Relays the coroutine outcome into the [completer]: the result, a cancellation or the failure.
 */
internal suspend fun <T : Any> CoroutineScope.CompletionRelay(
    delegate: suspend CoroutineScope.() -> T,
    completer: L1.i<T>,
) {
    // CancellationException is caught before Throwable, so cancellation reaches c() rather than
    // d().
    try {
        completer.b(delegate())
    } catch (e: CancellationException) {
        completer.c()
    } catch (t: Throwable) {
        completer.d(t)
    }
}
