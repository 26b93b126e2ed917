// Stand-in for androidx.room.TransactionElement (R8 name): O is the real Key, M the dispatcher of
// the real element it is made from.
package androidx.room;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

public final class z_2 {
    public static final CoroutineContext.Key<TransactionElement> O = TransactionElement.Key;

    public final ContinuationInterceptor M;

    public z_2(TransactionElement element) {
        this.M = element.getTransactionDispatcher$room_ktx_release();
    }

    /** Passes a real element (or none) as this type. */
    public static z_2 of(CoroutineContext.Element element) {
        return element == null ? null : new z_2((TransactionElement) element);
    }
}
