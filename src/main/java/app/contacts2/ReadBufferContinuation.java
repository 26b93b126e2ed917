/*
 * Holds the suspended state of MessageSessionManager.sendText, including a byte buffer. On
 * resumption it stores the incoming value in result, sets the sign bit of label and calls sendText
 * again with null arguments and itself.
 */
package app.contacts2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadBufferContinuation extends ContinuationImpl {
    public int label;
    public byte[] buffer;
    public Object result;
    public final MessageSessionManager owner;

    public ReadBufferContinuation(MessageSessionManager messageSessionManager, ContinuationImpl continuation) {
        super(continuation);
        owner = messageSessionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;

        // The step bits of label are kept; only the sign bit is set.
        this.label |= Integer.MIN_VALUE;

        return this.owner.sendText(null, null, this);
    }
}
