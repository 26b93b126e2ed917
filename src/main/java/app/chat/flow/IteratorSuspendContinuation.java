/*
 * Holds state for a run of the manager's static retryStaleMessages, with fields for a channel, the
 * manager and an iterator; invokeSuspend stores the resumed value, ORs the sign bit into label and
 * passes the owner and itself.
 */
package app.chat.flow;

import java.util.Iterator;

public final class IteratorSuspendContinuation extends b6.c_2 {
    public E6.a_2 channel;
    public MessageDeliveryManager service;
    public Iterator iterator;
    public Object result;
    public int label;
    public final MessageDeliveryManager owner;

    public IteratorSuspendContinuation(MessageDeliveryManager deliveryService, b6.c_2 continuation) {
        super(continuation);
        this.owner = deliveryService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        label |= Integer.MIN_VALUE;
        return MessageDeliveryManager.retryStaleMessages(this.owner, this);
    }
}
