// Stand-in for an R8-merged kotlinx flow class (SafeFlow over a block), R8 name: a() is its collect.
package R2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class k_2 implements Flow {
    private final Function2 block;

    public k_2(Function2 block) {
        this.block = block;
    }

    public Object a(FlowCollector collector, Continuation continuation) {
        return block.invoke(collector, continuation);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return a(collector, continuation);
    }
}
