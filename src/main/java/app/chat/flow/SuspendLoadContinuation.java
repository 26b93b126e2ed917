/*
 * Holds state for a call of the manager's retryMessage; invokeSuspend stores the resumed value,
 * sets the sign bit of label without touching its low bits and calls retryMessage with null and
 * this object.
 */
package app.chat.flow;

public final class SuspendLoadContinuation extends b6.c_2 {
    public MessageDeliveryManager service;
    public Object state;
    public Object result;
    public int label;
    public final MessageDeliveryManager owner;

    public SuspendLoadContinuation(MessageDeliveryManager deliveryService, b6.c_2 continuation) {
        super(continuation);
        this.owner = deliveryService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        label |= Integer.MIN_VALUE;
        return this.owner.retryMessage(null, this);
    }
}
