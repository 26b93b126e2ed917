// Stands in for kotlin.coroutines.SafeContinuation (R8 name Z5.j_2), the continuation suspendCoroutine hands out:
// it resumes the real continuation it is made from.
package Z5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class j_2<T> implements Continuation<T> {
    private final Continuation<T> delegate;

    public j_2(Continuation<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public CoroutineContext getContext() {
        return delegate.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        delegate.resumeWith(result);
    }
}
