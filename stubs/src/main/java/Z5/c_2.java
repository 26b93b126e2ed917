// Stands in for kotlin.coroutines.Continuation (name Z5.c_2).
package Z5;

public interface c_2<T> extends kotlin.coroutines.Continuation<T> {
}
