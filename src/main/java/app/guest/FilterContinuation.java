/*
 * A continuation for ChatSession.loadIdentity. It resumes that call with this object and wraps a
 * finished value in U5.n_2.
 */
package app.guest;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FilterContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ChatSession filter;

    public FilterContinuation(ChatSession chatSession, ContinuationImpl continuation) {
        super(continuation);
        this.filter = chatSession;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object identity = this.filter.loadIdentity(this);
        // The suspended marker is passed straight back, so the caller also suspends. Any other
        // value is returned wrapped in a new U5.n_2.
        return identity == CoroutineSingletons.COROUTINE_SUSPENDED ? identity : new U5.n_2(identity);
    }
}
