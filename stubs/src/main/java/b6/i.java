// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda (name b6.i): extends the real class and is a
// continuation under both R8 names. Subclasses override create(Object, Z5.c_2); the real create hands on to it.
package b6;

import kotlin.coroutines.Continuation;

public abstract class i extends kotlin.coroutines.jvm.internal.SuspendLambda implements Z5.c_2<Object>, Z5.Continuation<Object> {
    public i(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Z5.c_2 create(Object value, Z5.c_2 completion);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return create(value, completion instanceof Z5.c_2 ? (Z5.c_2) completion : Completion.of(completion));
    }
}
