/*
 * A continuation for GroupCallSession.hangUp. It keeps a session, the last result and a state
 * label between suspension points.
 */
package app.guest;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NegotiationContinuation extends ContinuationImpl {
    public GroupCallSession session;
    public Object result;
    public int label;
    public final GroupCallSession owner;

    public NegotiationContinuation(GroupCallSession groupCallSession, ContinuationImpl continuation) {
        super(continuation);
        this.owner = groupCallSession;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit set in label lets hangUp tell that this is a resume rather than a fresh
        // call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.hangUp(this);
    }
}
