/*
 * Holds state for a call of the manager's findConversationId; invokeSuspend stores the resumed
 * value, ORs the sign bit into label and calls findConversationId with null and this object.
 */
package app.chat.flow;

public final class GroupSuspendContinuation extends b6.c_2 {
    public Object result;
    public int label;
    public final MessageDeliveryManager owner;

    public GroupSuspendContinuation(MessageDeliveryManager deliveryService, b6.c_2 continuation) {
        super(continuation);
        this.owner = deliveryService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        label |= Integer.MIN_VALUE;
        return this.owner.findConversationId(null, this);
    }
}
