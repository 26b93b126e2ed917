// Stands in for kotlinx.coroutines.flow's FlowKt, StateFlowKt and SharedFlowKt (R8-merged statics, name y6.q_2):
// c = MutableStateFlow, b = MutableSharedFlow$default, o = stateIn, p = transformLatest, i = distinctUntilChanged,
// j = conflate. Each calls the real function.
package y6;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlowKt;

public final class q_2 {
    private q_2() {
    }

    public static e0_2 c(Object value) {
        return new e0_2(StateFlowKt.MutableStateFlow(value));
    }

    /** bit 0 of the mask takes replay 0, bit 1 extraBufferCapacity 0, bit 2 BufferOverflow.SUSPEND. */
    public static U_2 b(int replay, int extraBufferCapacity, BufferOverflow onBufferOverflow, int mask) {
        return new U_2(SharedFlowKt.MutableSharedFlow((mask & 1) != 0 ? 0 : replay, (mask & 2) != 0 ? 0 : extraBufferCapacity,
                (mask & 4) != 0 ? BufferOverflow.SUSPEND : onBufferOverflow));
    }

    public static P_2 o(Flow flow, CoroutineScope scope, SharingStarted started, Object initialValue) {
        return new P_2(FlowKt.stateIn(flow, scope, started, initialValue));
    }

    public static Flow p(Flow flow, kotlin.jvm.functions.Function3 transform) {
        return FlowKt.transformLatest(flow, transform);
    }

    public static Flow i(Flow flow) {
        return FlowKt.distinctUntilChanged(flow);
    }

    public static Flow j(Flow flow) {
        return FlowKt.conflate(flow);
    }
}
