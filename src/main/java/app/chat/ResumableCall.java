/*
 * Lets MessageFlowMapper.emit resume after a suspension: invokeSuspend stores the incoming result,
 * sets the top bit of label, and calls emit again with this same object as its continuation.
 */
package app.chat;

/** Continuation for {@link MessageFlowMapper#emit}. */
public final class ResumableCall extends b6.c_2 {
    public int label;
    public Object result;
    public final MessageFlowMapper owner;

    public ResumableCall(MessageFlowMapper owner, Z5.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit is added, so the lower bits already in label stay unchanged for emit to
        // read.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
