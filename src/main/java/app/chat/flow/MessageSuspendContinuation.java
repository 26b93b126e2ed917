/*
 * Holds state for a call of the manager's dispatchNow, with a field for a message entity;
 * invokeSuspend stores the resumed value, ORs the sign bit into label and calls dispatchNow with
 * null and this object.
 */
package app.chat.flow;

import com.telvinex.app.data.local.entity.MessageEntity;

public final class MessageSuspendContinuation extends b6.c_2 {
    public MessageEntity message;
    public Object pending;
    public Object state;
    public Object result;
    public int label;
    public final MessageDeliveryManager owner;

    public MessageSuspendContinuation(MessageDeliveryManager deliveryService, b6.c_2 continuation) {
        super(continuation);
        this.owner = deliveryService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        label |= Integer.MIN_VALUE;
        return this.owner.dispatchNow(null, this);
    }
}
