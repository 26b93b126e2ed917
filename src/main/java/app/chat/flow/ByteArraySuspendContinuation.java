/*
 * Holds state for one call of the manager's resolveSenderContact, with public fields for bytes, a
 * message, a sender, a payload and more; invokeSuspend stores the resumed value, ORs the sign bit
 * into label, keeping its low 31 bits, and calls resolveSenderContact with two nulls and this
 * object.
 */
package app.chat.flow;

import java.io.Serializable;

public final class ByteArraySuspendContinuation extends b6.c_2 {
    public byte[] bytes;
    public Serializable envelopeBytes;
    public Object message;
    public Object sender;
    public MessageDeliveryManager service;
    public Object state;
    public Serializable payload;
    public Object result;
    public int label;
    public final MessageDeliveryManager owner;

    public ByteArraySuspendContinuation(MessageDeliveryManager deliveryService, b6.c_2 continuation) {
        super(continuation);
        this.owner = deliveryService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        label |= Integer.MIN_VALUE;
        return this.owner.resolveSenderContact(null, null, this);
    }
}
