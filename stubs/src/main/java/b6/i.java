// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda (name b6.i): extends the real class. Subclasses
// override create(Object, Z5.c_2); the real create hands on to it, with the completion seen as a Z5.c_2.
package b6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class i extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public i(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Z5.c_2 create(Object value, Z5.c_2 completion);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        if (completion instanceof Z5.c_2) {
            return create(value, (Z5.c_2) completion);
        }
        return create(value, new Z5.c_2() {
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
