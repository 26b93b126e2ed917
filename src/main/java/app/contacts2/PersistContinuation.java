/*
 * Holds the suspended state of a MessageFlowMapper.collect call. On resumption it stores the
 * incoming value in result, sets the sign bit of label and calls collect again with a null value
 * and itself.
 */
package app.contacts2;

import app.chat.MessageFlowMapper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PersistContinuation extends ContinuationImpl {
    public final MessageFlowMapper mapper;
    public Object result;
    public int label;

    public PersistContinuation(MessageFlowMapper messageFlowMapper, Continuation continuation) {
        super(continuation);
        this.mapper = messageFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object boxedResult) {
        this.result = boxedResult;
        // The step bits in label are kept; only the sign bit is added.
        this.label |= Integer.MIN_VALUE;
        return this.mapper.collect(null, this);
    }
}
