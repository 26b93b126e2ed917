// Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl (name b6.ContinuationImpl): extends the real class.
package b6;

import kotlin.coroutines.Continuation;

public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationImpl(Continuation completion) {
        super(completion);
    }
}
