package app.desktop;

/**
 * Suspend state for DesktopPairSyncHandler.function. Each resume stores the result and sets the
 * sign bit of label before re-entering it with this object.
 */
public final class PairingStateMachine extends b6.ContinuationImpl {
    public DesktopPairSyncHandler flags;
    public int index;
    public int label;
    public final DesktopPairSyncHandler result;
    public Object value;

    public PairingStateMachine(DesktopPairSyncHandler desktopPairSyncHandler, Z5.Continuation continuation) {
        super(continuation);
        this.result = desktopPairSyncHandler;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        this.label |= Integer.MIN_VALUE;
        return this.result.function(null, this);
    }
}
