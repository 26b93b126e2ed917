/*
 * Runs iceTimeoutCoroutine for one call's manager and call id as a two-argument suspend lambda
 * that can be launched in a coroutine scope. create builds a fresh instance for each launch, and
 * invoke starts that instance at once.
 */
package app.call;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** The coroutine OneToOneCallObserver launches on a transient ICE disconnect: iceTimeoutCoroutine for one call. */
public final class IceTimeoutCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CallManager manager; public final String callId; public int label;
    public IceTimeoutCoroutine(CallManager m, String callId, Continuation c) { super(2, c); this.manager = m; this.callId = callId; }
    public Continuation create(Object o, Continuation c) { return new IceTimeoutCoroutine(manager, callId, c); }
    public Object invoke(Object a, Object b) { return ((IceTimeoutCoroutine) create((CoroutineScope) a, (Continuation) b)).invokeSuspend(Unit.INSTANCE); }
    public Object invokeSuspend(Object $result) {
        kotlin.ResultKt.throwOnFailure($result);
        // Label 0 marks the first run, and it is set to 1 before the call. A resume after
        // suspension therefore skips the call and, after the failure check above, either returns
        // Unit or rethrows the failure.
        if (label == 0) {
            label = 1;
            Object r = IceTimeoutCoroutineKt.iceTimeoutCoroutine(manager, callId, this);
            if (r == CoroutineSingletons.COROUTINE_SUSPENDED) return r;
        }
        return Unit.INSTANCE;
    }
}
