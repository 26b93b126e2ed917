// Stands in for kotlinx.coroutines.flow.internal.ChannelFlowOperatorImpl (R8 name y6.c_2): a flow over the real one.
package y6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.ChannelFlowOperatorImpl;

/**
 * Only Flow is implemented, unlike the real FusibleFlow operator, so a later buffer or flowOn
 * wraps this instead of fusing with it.
 */
public final class c_2 implements Flow {
    private final Flow flow;

    public c_2(Flow upstream, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        this.flow = new ChannelFlowOperatorImpl(upstream, context, capacity, onBufferOverflow);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
