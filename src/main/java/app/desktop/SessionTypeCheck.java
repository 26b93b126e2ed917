package app.desktop;

import kotlin.ResultKt;
import app.guest.FailedState;
import app.guest.LiveState;
import app.guest.SessionState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Predicate lambda: true when the group state is joined or failed. */
public final class SessionTypeCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The group state under test, set per instance by create.
     */
    public Object value;

    public SessionTypeCheck(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object input, Continuation continuation) {
        SessionTypeCheck lambda = new SessionTypeCheck(2, continuation);
        lambda.value = input;
        return lambda;
    }

    @Override
    public final Object invoke(Object input, Object continuation) {
        return ((SessionTypeCheck) create((SessionState) input, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        SessionState state = (SessionState) this.value;
        // Joined and failed states both satisfy this, so callers must check which one arrived.
        // Only app.guest.FailedState and its subclasses count as failed, and a null state yields
        // false.
        return state instanceof LiveState || (state instanceof FailedState);
    }
}
