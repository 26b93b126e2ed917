/*
 * Resumption object for TorConnectionManager.shutdown: resuming stores the value, sets the sign
 * bit of result and calls shutdown with itself.
 */
package app.net;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TorStateContinuation extends ContinuationImpl {
    public TorConnectionManager manager;
    public E6.e_2 flow;
    public final TorConnectionManager outerThis;
    public int result;
    public Object sourceState;

    public TorStateContinuation(TorConnectionManager torConnectionManager, ContinuationImpl continuation) {
        super(continuation);
        this.outerThis = torConnectionManager;
    }

    public final Object invokeSuspend(Object outcome) {
        this.sourceState = outcome;
        this.result |= Integer.MIN_VALUE;
        // The result goes back unchanged, with no wrapping, unlike the send continuations.
        return this.outerThis.shutdown(this);
    }
}
