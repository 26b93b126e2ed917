// Stands in for kotlinx.coroutines.CoroutineScope (name v6.y_2).
package v6;

public interface y_2 extends kotlinx.coroutines.CoroutineScope {
}
