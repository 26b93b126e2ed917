/*
 * Resumable frame for CallSignalingManager.handleIncomingEnvelope. invokeSuspend saves the resumed
 * value in value (not result), sets the sign bit of label, and re-enters that method.
 */
package app.call;

import java.io.Serializable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SignalContinuation extends ContinuationImpl {
    public final CallSignalingManager step;
    public Object value; public int label; public CallSignalingManager owner; public Object result; public Serializable key;
    public SignalContinuation(CallSignalingManager s, ContinuationImpl c) { super(c); this.step = s; }
    public Object invokeSuspend(Object r) {
        value=r; label |= Integer.MIN_VALUE; return step.handleIncomingEnvelope(null, null, this);
    }
}
