package app.desktop;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspended state of DesktopPairManager.restoreTombstoneHs. */
public final class SyncContinuation extends ContinuationImpl {
    /**
     * desktopId and message are saved so restoreTombstoneHs can continue after suspending.
     */
    public DesktopPairManager manager;
    public String desktopId;
    public byte[] message;
    public Object result;
    public int label;
    public final DesktopPairManager repository;

    public SyncContinuation(DesktopPairManager repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks a resumption of this continuation
        this.label |= Integer.MIN_VALUE;
        // Unlike the sibling continuations, this one is passed first. The two nulls mean
        // resumption must use the saved fields.
        return this.repository.restoreTombstoneHs(this, null, null);
    }
}
