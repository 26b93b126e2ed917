package app.state

import M2.z_2
import S2.a_2
import S2.c_2
import T2.f_2
import T2.g_2
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Registers a listener on the controller's tracker and keeps it registered
 * until the producer scope is closed.
 */
internal class StateCollector(
    private val controller: c_2
) {
    suspend fun collect(scope: ProducerScope<*>) {
        val coroutineScope = scope
        val tracker: f_2 = controller.a

        val listener = a_2(controller, coroutineScope)

        // Holding tracker.c makes the add and the size check one step, so only one listener
        // triggers the initial read.
        synchronized(tracker.c) {
            if (tracker.e.add(listener)) {
                // First listener: read the initial state and start tracking
                if (tracker.e.size == 1) {
                    tracker.d = tracker.c()
                    z_2.d().a(
                        g_2.a,
                        "${tracker.javaClass.simpleName}: initial state = ${tracker.d}"
                    )
                    tracker.e()
                }
                // Only a newly added listener gets the current state right away.
                listener.a(tracker.d)
            }
        }

        // Suspends until the scope closes, then unregisters the listener.
        coroutineScope.awaitClose { tracker.removeListener(listener) }
    }
}
