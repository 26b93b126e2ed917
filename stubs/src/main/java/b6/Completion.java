// A real continuation seen under both R8 names of kotlin.coroutines.Continuation (Z5.c_2, Z5.Continuation), so the
// real SuspendLambda.create can hand a completion to the create(Object, Z5 ...) that the app's lambdas override.
package b6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class Completion implements Z5.c_2, Z5.Continuation {
    private final Continuation delegate;

    private Completion(Continuation delegate) {
        this.delegate = delegate;
    }

    /** The continuation itself when it already has both names, else a view of it under both. */
    public static Completion of(Continuation continuation) {
        return continuation instanceof Completion ? (Completion) continuation : new Completion(continuation);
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
