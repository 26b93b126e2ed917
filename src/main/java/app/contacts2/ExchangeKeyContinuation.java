/*
 * Holds the suspended state of IdentityManager.loadPublicIdentity. On resumption it stores the
 * incoming value, sets the sign bit of label and calls loadPublicIdentity with itself.
 */
package app.contacts2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ExchangeKeyContinuation extends ContinuationImpl {
    /**
     * Mutable and separate from manager; manager is the final instance that invokeSuspend calls.
     */
    public IdentityManager owner;
    public Object result;
    public int label;
    public final IdentityManager manager;

    public ExchangeKeyContinuation(IdentityManager manager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object boxedResult) {
        this.result = boxedResult;
        this.label |= Integer.MIN_VALUE;
        return this.manager.loadPublicIdentity(this);
    }
}
