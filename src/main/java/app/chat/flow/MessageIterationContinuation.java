/*
 * Holds state for a run of the manager's static dispatchInOrder, with public fields for a channel,
 * a message and an iterator. invokeSuspend stores the resumed value, ORs the sign bit into label,
 * keeping its low 31 bits, and calls dispatchInOrder with the owner, null and this object.
 */
package app.chat.flow;

import com.telvinex.app.data.local.entity.MessageEntity;

import java.util.Iterator;

public final class MessageIterationContinuation extends b6.c_2 {
    public Object state;
    public E6.a_2 channel;
    public MessageEntity message;
    public Iterator iterator;
    public Object result;
    public int label;
    public final MessageDeliveryManager owner;

    public MessageIterationContinuation(MessageDeliveryManager deliveryService, b6.c_2 continuation) {
        super(continuation);
        this.owner = deliveryService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        label |= Integer.MIN_VALUE;
        return MessageDeliveryManager.dispatchInOrder(this.owner, null, this);
    }
}
