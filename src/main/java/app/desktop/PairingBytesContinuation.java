/*
 * Serves as the continuation frame for the static `ensureHsStarted`. On resume it records the
 * value, sets the sign bit of `label`, and re-enters `ensureHsStarted` with null and false for the
 * other arguments. The id, key and payload fields carry the function's locals across suspension.
 */
package app.desktop;

public final class PairingBytesContinuation extends b6.ContinuationImpl {
    public DesktopPairManager action;
    public boolean flags;
    public byte[] id;
    public byte[] key;
    public int label;
    public Object payload;
    public final DesktopPairManager result;
    public Object value;

    public PairingBytesContinuation(DesktopPairManager desktopPairManager, b6.ContinuationImpl continuation) {
        super(continuation);
        this.result = desktopPairManager;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        this.label |= Integer.MIN_VALUE;
        return DesktopPairManager.ensureHsStarted(this.result, null, false, this);
    }
}
