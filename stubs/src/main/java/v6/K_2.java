// Stands in for kotlinx.coroutines.Dispatchers (R8 name v6.K_2): a = Dispatchers.Default.
package v6;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class K_2 {
    public static final CoroutineDispatcher a = Dispatchers.getDefault();

    private K_2() {
    }
}
