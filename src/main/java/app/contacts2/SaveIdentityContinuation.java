/*
 * Holds the suspended state of MessageSessionManager.sendMessage, keeping alias, buffer, channel
 * holder, name, a second label string and an int. On resumption it stores the incoming value, sets
 * the sign bit of label and calls sendMessage again with placeholder arguments and itself.
 */
package app.contacts2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveIdentityContinuation extends ContinuationImpl {
    public String alias;
    public byte[] buffer;
    public E6.a_2 channelHolder;
    public Object result;
    public String name;
    public Object owner;
    public int label;
    public final MessageSessionManager manager;
    public String label2;
    public int intArg;

    public SaveIdentityContinuation(MessageSessionManager manager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The step bits of label are kept; only the sign bit is added.
        this.label |= Integer.MIN_VALUE;
        return this.manager.sendMessage(null, null, 0, null, null, this);
    }
}
