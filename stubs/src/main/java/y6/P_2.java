// Stands in for kotlinx.coroutines.flow.ReadonlyStateFlow (R8 name y6.P_2): a read-only view of a real StateFlow.
package y6;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

public final class P_2 implements N_2, c0_2 {
    private final StateFlow flow;

    public P_2(StateFlow flow) {
        this.flow = flow;
    }

    @Override
    public Object getValue() {
        return flow.getValue();
    }

    @Override
    public List getReplayCache() {
        return flow.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
