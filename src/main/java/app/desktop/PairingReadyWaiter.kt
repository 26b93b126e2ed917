/*
 * Suspends until the Tor service status flow emits a value accepted by ResultTypeCheck, then
 * returns that value.
 */
package app.desktop

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

private class PairingReadyWaiter(private val owner: DesktopPairManager) : suspend (CoroutineScope) -> Any? {
    override suspend operator fun invoke(scope: CoroutineScope): Any? {
        val flow = owner.torService.statusFlow
        // Throws NoSuchElementException if the flow completes without a match.
        return flow.first(ResultTypeCheck(2, null) as suspend (Any?) -> Boolean)
    }
}
