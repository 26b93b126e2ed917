// Stands in for kotlinx.coroutines.flow.DistinctFlowImpl (R8 name y6.g_2): distinctUntilChangedBy(keySelector) over
// the real operator.
package y6;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class g_2 implements Flow {
    private final Flow flow;

    public g_2(Flow upstream, Function1 keySelector) {
        this.flow = FlowKt.distinctUntilChangedBy(upstream, keySelector);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
