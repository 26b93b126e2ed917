package app.desktop;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspended state of DesktopPairManager.revokePairing. */
public final class TimestampedContinuation extends ContinuationImpl {
    /**
     * desktopId, message and timestamp are kept so revokePairing can pick them up after
     * suspending.
     */
    public DesktopPairManager manager;
    public String desktopId;
    public byte[] message;
    public long timestamp;
    public Object result;
    public int label;
    public final DesktopPairManager repository;

    public TimestampedContinuation(DesktopPairManager repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks a resumption of this continuation
        this.label |= Integer.MIN_VALUE;
        // This is a static call with an explicit receiver. The null argument means the desktop id
        // must come from the saved field.
        return DesktopPairManager.revokePairing(this.repository, null, this);
    }
}
