/*
 * Resumable frame for CallSignalingManager.sendSignal. invokeSuspend saves the resumed value, sets
 * the sign bit of label, and re-enters sendSignal with this object as its continuation.
 */
package app.call;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EncryptContinuation extends ContinuationImpl {
    public final CallSignalingManager step;
    public Object result; public int label; public CallSignalingManager owner; public Object stateA,stateB,stateC,stateD; public byte[]ciphertext,sharedSecret;
    public EncryptContinuation(CallSignalingManager s, ContinuationImpl c) { super(c); this.step = s; }
    public Object invokeSuspend(Object r) {
        result=r; label |= Integer.MIN_VALUE; Object o = step.sendSignal(null, null, this);
        // The suspension marker is returned unchanged; any other result is wrapped in U5.n_2.
        return (o == CoroutineSingletons.COROUTINE_SUSPENDED) ? o : new U5.n_2(o);
    }
}
