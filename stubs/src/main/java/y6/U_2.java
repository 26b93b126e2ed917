// Stands in for kotlinx.coroutines.flow.MutableSharedFlow (R8 name y6.U_2) over a real MutableSharedFlow;
// y6.e0_2 (MutableStateFlow) extends it, as the real MutableStateFlow extends MutableSharedFlow.
package y6;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Only MutableSharedFlow is implemented, unlike the real shared flow, which is also a FusibleFlow
 * and CancellableFlow, so buffer, flowOn or cancellable wrap this instead.
 */
public class U_2 implements MutableSharedFlow {
    private final MutableSharedFlow flow;

    public U_2(MutableSharedFlow flow) {
        this.flow = flow;
    }

    @Override
    public StateFlow<Integer> getSubscriptionCount() {
        return flow.getSubscriptionCount();
    }

    @Override
    public void resetReplayCache() {
        flow.resetReplayCache();
    }

    @Override
    public boolean tryEmit(Object value) {
        return flow.tryEmit(value);
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return flow.emit(value, continuation);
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
