package app.desktop;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspended state of DesktopPairManager.onTorReconnected. */
public final class OperationContinuation extends ContinuationImpl {
    /**
     * manager keeps the receiver across suspension points.
     */
    public DesktopPairManager manager;
    public Object result;
    public int label;
    public final DesktopPairManager repository;

    public OperationContinuation(DesktopPairManager repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks a resumption of this continuation
        this.label |= Integer.MIN_VALUE;
        // This is a static call, so the receiver goes first and this continuation goes last.
        return DesktopPairManager.onTorReconnected(this.repository, this);
    }
}
