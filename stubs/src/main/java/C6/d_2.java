// Stands in for kotlinx.coroutines.scheduling.DefaultIoScheduler (R8 name C6.d_2): O = Dispatchers.IO.
package C6;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class d_2 {
    public static final CoroutineDispatcher O = Dispatchers.getIO();

    private d_2() {
    }
}
