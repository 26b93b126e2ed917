/*
 * Resumable frame for CallManager.awaitIceGathering. invokeSuspend saves the resumed value in
 * result, sets the sign bit of label, and re-enters that method with this object as its
 * continuation.
 */
package app.call;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.webrtc.PeerConnection;

public final class CloseConnectionContinuation extends ContinuationImpl {
    public final CallManager manager;
    public CallManager owner; public PeerConnection peer; public Object result; public int label; public long startedAt,timeoutAt;
    public CloseConnectionContinuation(CallManager m, ContinuationImpl c) { super(c); this.manager = m; }
    public Object invokeSuspend(Object r) {
        result=r; label |= Integer.MIN_VALUE; return manager.awaitIceGathering(null, this);
    }
}
