// Stands in for kotlinx.coroutines.channels.SendChannel of a producer (R8 name x6.u_2): g(value) is the renamed
// trySend.
package x6

interface u_2<E> : kotlinx.coroutines.channels.SendChannel<E> {
    fun g(value: E): Any? = trySend(value)
}
