/*
 * Holds the suspended state of MessageSessionManager.receiveMessage between resumptions. Fields
 * keep the text, payload, key alias, message, a saved value and two ints. On resumption,
 * invokeSuspend records the incoming value in result, sets the sign bit of label and calls
 * receiveMessage again with placeholder arguments and itself as the continuation.
 */
package app.contacts2;

import com.telvinex.app.crypto.EncryptedPayload;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EncryptPayloadContinuation extends ContinuationImpl {
    public int label;
    public final MessageSessionManager owner;
    public String plainText;
    public EncryptedPayload payload;
    public Object result;
    public String keyAlias;
    public E6.a_2 message;
    public Object savedValue;
    public int firstIntArg;
    public int secondIntArg;

    public EncryptPayloadContinuation(MessageSessionManager messageSessionManager, ContinuationImpl continuation) {
        super(continuation);
        this.owner = messageSessionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;

        // Only the sign bit is added; the step number in the lower bits is preserved.
        this.label |= Integer.MIN_VALUE;

        return this.owner.receiveMessage(null, null, 0, null, 0, this);
    }
}
