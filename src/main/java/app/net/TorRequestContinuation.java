/*
 * Resumption object for TorConnectionManager.sendRaw: resuming stores the value, sets the sign bit
 * of result and re-enters sendRaw with null and zero arguments plus itself.
 */
package app.net;

import U5.n_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TorRequestContinuation extends ContinuationImpl {
    public final TorConnectionManager outerThis;
    public int result;
    public Object sourceState;

    public TorRequestContinuation(TorConnectionManager torConnectionManager, ContinuationImpl continuation) {
        super(continuation);
        this.outerThis = torConnectionManager;
    }

    public final Object invokeSuspend(Object outcome) {
        this.sourceState = outcome;
        this.result |= Integer.MIN_VALUE;
        Object response = this.outerThis.sendRaw(null, 0, null, this);
        // The suspended marker goes up unchanged so the caller also suspends; any other result is
        // wrapped in n_2.
        if (response == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return response;
        }
        return new n_2(response);
    }
}
