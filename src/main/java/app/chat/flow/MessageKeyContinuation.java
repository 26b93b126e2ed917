/*
 * Holds state for a run of the manager's ingestInbox, including a mutex field; invokeSuspend
 * stores the resumed value, ORs the sign bit into label and calls ingestInbox with this object.
 */
package app.chat.flow;

public final class MessageKeyContinuation extends b6.c_2 {
    public Object state;
    public E6.e_2 mutex;
    public Object result;
    public int label;
    public final MessageDeliveryManager owner;

    public MessageKeyContinuation(MessageDeliveryManager deliveryService, b6.c_2 continuation) {
        super(continuation);
        this.owner = deliveryService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        label |= Integer.MIN_VALUE;
        return this.owner.ingestInbox(this);
    }
}
