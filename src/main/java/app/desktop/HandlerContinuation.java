package app.desktop;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspended state of DesktopPairSyncHandler.pushSnapshot. */
public final class HandlerContinuation extends ContinuationImpl {
    /**
     * handler keeps the receiver across suspension.
     */
    public DesktopPairSyncHandler handler;
    public Object result;
    public int label;
    public final DesktopPairSyncHandler repository;

    /**
     * Accepts any Continuation as parent, not only a ContinuationImpl as its siblings do.
     */
    public HandlerContinuation(DesktopPairSyncHandler repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks a resumption of this continuation
        this.label |= Integer.MIN_VALUE;
        // The null argument means resumption relies on the saved fields.
        return this.repository.pushSnapshot(null, this);
    }
}
