// Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl (name b6.c_2): extends the real class; it is a
// continuation under both R8 names.
package b6;

import kotlin.coroutines.Continuation;

public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl implements Z5.c_2<Object>, Z5.Continuation<Object> {
    public c_2(Continuation completion) {
        super(completion);
    }
}
