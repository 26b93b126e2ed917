// Stands in for kotlinx.coroutines.CompletableDeferred (R8 name v6.q_2): Q = complete, j0 = completeExceptionally.
package v6;

public interface q_2<T> extends kotlinx.coroutines.CompletableDeferred<T> {
    default boolean Q(T value) {
        return complete(value);
    }

    default boolean j0(Throwable exception) {
        return completeExceptionally(exception);
    }
}
