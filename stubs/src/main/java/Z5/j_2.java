// Stands in for kotlin.coroutines.SafeContinuation (R8 name Z5.j_2), the continuation suspendCoroutine hands out.
package Z5;

public interface j_2<T> extends kotlin.coroutines.Continuation<T> {
}
