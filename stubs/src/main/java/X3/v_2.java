// Stand-in for an R8-merged lambda group (X3.v_2); kind 11 is the DataStore corruption handler
// that the default store uses, which hands the corruption on (NoOpCorruptionHandler).
package X3;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.core.CorruptionHandler;
import kotlin.coroutines.Continuation;

public final class v_2 implements CorruptionHandler<Object> {
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneaky(Throwable t) throws E {
        throw (E) t;
    }

    public final int a;

    public v_2(int kind) {
        this.a = kind;
    }

    @Override
    public Object handleCorruption(CorruptionException ex, Continuation<? super Object> continuation) {
        throw sneaky(ex);
    }
}
