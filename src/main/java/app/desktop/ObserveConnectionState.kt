/*
 * Suspends until the executor's presence flow emits a value that the SessionTypeCheck predicate
 * accepts, then returns that value.
 */
package app.desktop

import app.chat.presenceFlow
import app.guest.GroupExecutor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

private class ObserveConnectionState(private val service: GroupExecutor) : suspend (CoroutineScope) -> Any? {
    override suspend operator fun invoke(scope: CoroutineScope): Any? {
        val flow = service.presenceFlow
        // The flow is no longer collected once the first match arrives.
        return flow.first(SessionTypeCheck(2, null) as suspend (Any?) -> Boolean)
    }
}
