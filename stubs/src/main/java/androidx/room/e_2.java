// Stand-in for androidx.room.CoroutinesRoom.Companion.createFlow's block (R8 name): collects the
// real Room flow over the tables into the collector it is given.
package androidx.room;

import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class e_2 implements Function2<FlowCollector, Continuation, Object> {
    private final Flow flow;

    public e_2(RoomDatabase db, String[] tableNames, Callable callable, Continuation completion) {
        this.flow = CoroutinesRoom.Companion.createFlow(db, false, tableNames, callable);
    }

    @Override
    public Object invoke(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
