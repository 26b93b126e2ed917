// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda (name b6.SuspendLambda): extends the real class. Subclasses
// override create(Object, Z5.Continuation); the real create hands on to it, with the completion seen as a Z5.Continuation.
package b6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Z5.Continuation create(Object value, Z5.Continuation completion);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        if (completion instanceof Z5.Continuation) {
            return create(value, (Z5.Continuation) completion);
        }
        return create(value, new Z5.Continuation() {
            @Override
            public CoroutineContext getContext() {
                return completion.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                completion.resumeWith(result);
            }
        });
    }
}
