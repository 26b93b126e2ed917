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
public final class EventTypeCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Event being tested; create fills it, so instances never share input.
     */
    public Object value;

    public EventTypeCheck(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object input, Continuation continuation) {
        // A fresh lambda per call keeps concurrent checks apart; arity 2 matches Function2.
        EventTypeCheck lambda = new EventTypeCheck(2, continuation);
        lambda.value = input;
        return lambda;
    }

    @Override
    public final Object invoke(Object input, Object continuation) {
        return ((EventTypeCheck) create((Event) input, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Returns at once without suspending, and a null event gives false.
        return ((Event) this.value) instanceof ConnectedState;
    }
}
