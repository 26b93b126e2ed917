// Stands in for kotlinx.coroutines.Job (R8 name v6.l0_2): c(cause) is the renamed cancel(cause).
package v6;

import java.util.concurrent.CancellationException;

public interface l0_2 extends kotlinx.coroutines.Job {
    default void c(CancellationException cause) {
        cancel(cause);
    }
}
