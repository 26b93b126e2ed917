/*
 * A continuation for GroupCallSession.handlePresenceEvent. It keeps a session, the last result and
 * a state label between suspension points.
 */
package app.guest;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OfferContinuation extends ContinuationImpl {
    public GroupCallSession session;
    public Object result;
    public int label;
    public final GroupCallSession owner;

    public OfferContinuation(GroupCallSession groupCallSession, ContinuationImpl continuation) {
        super(continuation);
        this.owner = groupCallSession;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // After the resume flag is set on label, handlePresenceEvent is called again with null for
        // both of its event arguments.
        return this.owner.handlePresenceEvent(null, null, this);
    }
}
