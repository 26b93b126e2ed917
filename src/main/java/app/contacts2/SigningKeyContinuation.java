package app.contacts2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the suspended state of IdentityManager.loadPrivateIdentity. On resumption it stores the
 * incoming value in result, sets the sign bit of label and calls loadPrivateIdentity again with
 * itself.
 */
public final class SigningKeyContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    /**
     * Mutable and separate from manager, the final instance that invokeSuspend calls.
     */
    public IdentityManager owner;
    public final IdentityManager manager;

    public SigningKeyContinuation(IdentityManager manager, Continuation continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object boxedResult) {
        this.result = boxedResult;
        this.label |= Integer.MIN_VALUE;
        return this.manager.loadPrivateIdentity(this);
    }
}
