// Stands in for kotlinx.coroutines.Job (R8 name v6.e0_2): c(cause) is the renamed cancel(cause).
package v6;

import java.util.concurrent.CancellationException;

public interface e0_2 extends kotlinx.coroutines.Job {
    default void c(CancellationException cause) {
        cancel(cause);
    }
}
