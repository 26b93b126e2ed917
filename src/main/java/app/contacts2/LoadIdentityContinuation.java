/*
 * Holds the suspended state of MessageSessionManager.sendMessageLocked, keeping alias, holder,
 * buffer, name and an int. On resumption invokeSuspend uses result2 and label2, not result and
 * label, then calls sendMessageLocked again with placeholder arguments and itself.
 */
package app.contacts2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadIdentityContinuation extends ContinuationImpl {
    public Object result;
    public Object alias;
    public Object label;
    public MessageSessionManager owner;
    public Object result2;
    public int label2;
    public final MessageSessionManager manager;
    public Object holder;
    public byte[] buffer;
    public String name;
    public int intArg;

    public LoadIdentityContinuation(MessageSessionManager manager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result2 = obj;
        // The sign bit goes into label2; the other label field is not touched here.
        this.label2 |= Integer.MIN_VALUE;
        return this.manager.sendMessageLocked(null, null, 0, null, null, this);
    }
}
