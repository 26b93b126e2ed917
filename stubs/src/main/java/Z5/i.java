// Stands in for kotlin.coroutines.EmptyCoroutineContext (R8 name Z5.i): M is the real INSTANCE.
package Z5;

import kotlin.coroutines.EmptyCoroutineContext;

public final class i {
    public static final EmptyCoroutineContext M = EmptyCoroutineContext.INSTANCE;

    private i() {
    }
}
