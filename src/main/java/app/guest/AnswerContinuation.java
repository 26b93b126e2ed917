/*
 * A continuation object for suspending calls to GroupCallSession.handleSfuMessage. Across
 * suspension points it keeps four saved values, the last result and a state label.
 */
package app.guest;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AnswerContinuation extends ContinuationImpl {
    public Object firstArg;
    public Object secondArg;
    public Object thirdArg;
    public Object fourthArg;
    public Object result;
    public int label;
    public final GroupCallSession owner;

    public AnswerContinuation(GroupCallSession groupCallSession, ContinuationImpl continuation) {
        super(continuation);
        this.owner = groupCallSession;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit set in label lets handleSfuMessage tell that this is a resume rather than a
        // first call. null is passed in place of the message argument.
        this.label |= Integer.MIN_VALUE;
        return GroupCallSession.handleSfuMessage(this.owner, null, this);
    }
}
