/*
 * Holds state for a call of a CallSignalHandler's nextState, not the delivery manager's;
 * invokeSuspend stores the resumed value, ORs the sign bit into label and calls nextState with
 * null and this object.
 */
package app.chat.flow;

public final class SuspendStepContinuation extends b6.c_2 {
    public CallSignalHandler handler;
    public int label;
    public Object result;
    public final CallSignalHandler owner;

    public SuspendStepContinuation(CallSignalHandler callSignalHandler, Z5.c_2 continuation) {
        super(continuation);
        this.owner = callSignalHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        label |= Integer.MIN_VALUE;
        return this.owner.nextState(null, this);
    }
}
