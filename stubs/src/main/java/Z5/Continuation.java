// Stands in for kotlin.coroutines.Continuation (name Z5.Continuation).
package Z5;

public interface Continuation<T> extends kotlin.coroutines.Continuation<T> {
}
