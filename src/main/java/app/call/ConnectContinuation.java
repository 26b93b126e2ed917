/*
 * Resumable frame for CallManager.handleIncomingOffer. invokeSuspend saves the resumed value in
 * result, sets the sign bit of label, and re-enters that method with this object as its
 * continuation.
 */
package app.call;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConnectContinuation extends ContinuationImpl {
    public final CallManager outerManager;
    public Object result; public int label; public CallManager owner; public IncomingCallSignal signal; public boolean handled;
    public ConnectContinuation(CallManager m, Continuation c) { super(c); this.outerManager = m; }
    public Object invokeSuspend(Object r) {
        result=r; label |= Integer.MIN_VALUE; return outerManager.handleIncomingOffer(null, this);
    }
}
