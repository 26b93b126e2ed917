// Stands in for kotlinx.coroutines.CancellableContinuation (R8 name v6.j_2) under its renamed members: a = isActive,
// f = cancel, k = completeResume, l = resume(value, onCancellation), m = tryResume(value, onCancellation).
package v6;

import kotlin.jvm.functions.Function3;

public interface j_2 extends kotlin.coroutines.Continuation {
    boolean a();

    boolean f(Throwable cause);

    void k(Object token);

    void l(Object value, Function3 onCancellation);

    A6.u_2 m(Object value, Function3 onCancellation);
}
