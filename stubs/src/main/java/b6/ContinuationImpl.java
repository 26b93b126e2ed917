// Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl (name b6.ContinuationImpl): extends the real class; it is a
// continuation under both R8 names.
package b6;

import kotlin.coroutines.Continuation;

public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl implements Z5.c_2<Object>, Z5.Continuation<Object> {
    public ContinuationImpl(Continuation completion) {
        super(completion);
    }
}
