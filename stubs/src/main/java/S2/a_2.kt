// Stand-in for the listener BaseConstraintController.track() puts on its tracker (WorkManager
// 2.10, R8 name): a() sends the state the new value means into the flow's channel.
package S2

import kotlinx.coroutines.channels.ProducerScope

class a_2(private val controller: c_2, private val scope: ProducerScope<*>) {
    fun a(value: Any?) {
        val state: R2.c_2 = if (controller.isConstrained(value)) R2.b_2(controller.reason) else R2.a_2.a
        @Suppress("UNCHECKED_CAST")
        (scope as ProducerScope<Any>).channel.trySend(state)
    }
}
