/*
 * Resumption object for TorConnectionManager.bootstrap: resuming records the value, sets the sign
 * bit of result and calls the static bootstrap with the owning manager and itself.
 */
package app.net;

import java.io.File;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TorFileContinuation extends ContinuationImpl {
    public TorConnectionManager manager;
    public File file;
    public final TorConnectionManager outerThis;
    public int result;
    public Object sourceState;
    public int state;
    public Object value;

    public TorFileContinuation(TorConnectionManager torConnectionManager, ContinuationImpl continuation) {
        super(continuation);
        this.outerThis = torConnectionManager;
    }

    public final Object invokeSuspend(Object outcome) {
        this.sourceState = outcome;
        this.result |= Integer.MIN_VALUE;
        // The result is returned as is, without the n_2 wrapping that the send continuations
        // apply.
        return TorConnectionManager.bootstrap(this.outerThis, this);
    }
}
