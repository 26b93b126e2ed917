// Stands in for kotlin.coroutines.CoroutineContext.plus (R8 name Y3.F7): c(a, b) = a + b.
package Y3;

import kotlin.coroutines.CoroutineContext;

public final class F7 {
    private F7() {
    }

    public static CoroutineContext c(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }
}
