/*
 * Holds the suspended state of MessageSessionManager.receiveMessageLocked between resumptions. Its
 * public fields keep intermediate values (cipher parameters, buffers, a holder, a session and two
 * ints), and label records the step reached. On resumption, invokeSuspend stores the incoming
 * value in result and calls receiveMessageLocked again with placeholder arguments, passing itself
 * as the continuation.
 */
package app.contacts2;

import java.io.Serializable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DecryptPayloadContinuation extends ContinuationImpl {
    public Serializable cipherParams;
    public int label;
    public final MessageSessionManager owner;
    public Object result;
    public Object plainText;
    public k6.t_2 holder;
    public byte[] buffer;
    public MessageSessionManager session;
    public Serializable savedSerializable;
    public Object savedObject;
    public int firstIntArg;
    public int secondIntArg;

    public DecryptPayloadContinuation(MessageSessionManager owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label; the lower bits, which hold the step, are kept unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.receiveMessageLocked(null, null, 0, null, 0, this);
    }
}
