package app.contacts2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for owner.collect. The collector argument is null because the state lives here.
 */
public final class SyncContinuation3 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ContactMappingCollector owner;

    public SyncContinuation3(ContactMappingCollector contactMappingCollector, Continuation continuation) {
        super(continuation);
        this.owner = contactMappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;

        // The sign bit in label marks this as a resume of the same collect call.
        this.label |= Integer.MIN_VALUE;

        return this.owner.collect(null, this);
    }
}
