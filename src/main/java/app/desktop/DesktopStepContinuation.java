package app.desktop;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspended state of DesktopPairManager.dispatchCommand. */
public final class DesktopStepContinuation extends ContinuationImpl {
    /**
     * These saved values, including count, index and handled, are what dispatchCommand needs after
     * resuming.
     */
    public Object command;
    public byte[] _message;
    public String _action;
    public String _desktopId;
    public int count;
    public int index;
    public boolean handled;
    public Object result;
    public int label;
    public final DesktopPairManager repository;

    public DesktopStepContinuation(DesktopPairManager repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks a resumption of this continuation
        this.label |= Integer.MIN_VALUE;
        // Both arguments are null, so resumption relies entirely on the fields above.
        return this.repository.dispatchCommand(null, null, this);
    }
}
