// Stands in for kotlinx.coroutines.CoroutineScope (name v6.CoroutineScope).
package v6;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
