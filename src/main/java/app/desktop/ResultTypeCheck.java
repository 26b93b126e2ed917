package app.desktop;

import kotlin.ResultKt;
import app.net.ConnectedState;
import app.net.Event;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Predicate lambda: true when the event is a {@link ConnectedState}. */
public final class ResultTypeCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Event under test; only create sets it, so each invocation checks its own captured input.
     */
    public Object value;

    public ResultTypeCheck(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object input, Continuation continuation) {
        // Arity 2 matches Function2, and the input is captured per new instance.
        ResultTypeCheck lambda = new ResultTypeCheck(2, continuation);
        lambda.value = input;
        return lambda;
    }

    @Override
    public final Object invoke(Object input, Object continuation) {
        return ((ResultTypeCheck) create((Event) input, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Never suspends, and a null event yields false.
        return ((Event) this.value) instanceof ConnectedState;
    }
}
