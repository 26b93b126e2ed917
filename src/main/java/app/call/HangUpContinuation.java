/*
 * Resumable frame for CallManager.runConnectionRetries. invokeSuspend stores the resumed value,
 * sets the sign bit of label, and re-enters that method with this object.
 */
package app.call;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HangUpContinuation extends ContinuationImpl {
    public final CallManager manager;
    public Object result; public int label; public CallManager owner;
    public HangUpContinuation(CallManager m, ContinuationImpl c) { super(c); this.manager = m; }
    public Object invokeSuspend(Object r) {
        result=r; label |= Integer.MIN_VALUE; return manager.runConnectionRetries(null, this);
    }
}
