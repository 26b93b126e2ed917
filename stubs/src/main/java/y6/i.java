// Stands in for kotlinx.coroutines.flow.FlowCollector (R8 name y6.i): h(value, continuation) is the renamed emit.
// Implementers override h for either continuation name (Z5.c_2 or Z5.Continuation); emit reaches whichever.
package y6;

import kotlin.coroutines.Continuation;

public interface i extends kotlinx.coroutines.flow.FlowCollector {
    default Object h(Object value, Z5.c_2 continuation) {
        return h(value, (Z5.Continuation) continuation);
    }

    default Object h(Object value, Z5.Continuation continuation) {
        throw new AbstractMethodError("y6.i.h");
    }

    @Override
    default Object emit(Object value, Continuation continuation) {
        return h(value, (Z5.c_2) b6.Completion.of(continuation));
    }
}
