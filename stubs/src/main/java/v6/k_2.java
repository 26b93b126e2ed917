// Stands in for kotlinx.coroutines.CancellableContinuationImpl (R8 name v6.k_2): extends the real class, with its
// renamed members a = isActive, b = invokeOnCancellation(segment, index), f = cancel, k = completeResume,
// E = tryResume, B = resumeImpl; fields O = resumeMode, Q = context.
package v6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CancellableContinuationImpl;

public class k_2 extends CancellableContinuationImpl {
    public final int O;
    public final CoroutineContext Q;

    public k_2(Continuation delegate, int resumeMode) {
        super(delegate, resumeMode);
        this.O = resumeMode;
        this.Q = delegate.getContext();
    }

    public boolean a() {
        return isActive();
    }

    public void b(A6.s_2 segment, int index) {
        invokeOnCancellation(segment, index);
    }

    public boolean f(Throwable cause) {
        return cancel(cause);
    }

    public void k(Object token) {
        completeResume(token instanceof A6.u_2 ? ((A6.u_2) token).token : token);
    }

    public A6.u_2 E(Object value, Function3 onCancellation) {
        Object token = tryResume(value, null, onCancellation);
        return token == null ? null : new A6.u_2(token);
    }

    public void B(Object value, int resumeMode, Function3 onCancellation) {
        resumeImpl$kotlinx_coroutines_core(value, resumeMode, onCancellation);
    }
}
