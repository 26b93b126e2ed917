/*
 * Holds the suspended state of IdentityManager.restoreIdentityFromSeed, keeping the identity and
 * seed bytes. On resumption it stores the incoming value, sets the sign bit of label and calls
 * restoreIdentityFromSeed again with a null seed argument and itself.
 */
package app.contacts2;

import com.telvinex.app.crypto.GhostIdentity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RestoreIdentityContinuation extends ContinuationImpl {
    public GhostIdentity identity;
    public Object result;
    public int label;
    public IdentityManager owner;
    public byte[] seed;
    public final IdentityManager manager;

    public RestoreIdentityContinuation(IdentityManager manager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object boxedResult) {
        this.result = boxedResult;
        // The lower bits of label, the step, are preserved.
        this.label |= Integer.MIN_VALUE;
        return this.manager.restoreIdentityFromSeed(null, this);
    }
}
