/*
 * Tests whether an incoming `Event` is a `ConnectedState`, as a suspend predicate that returns at
 * once. `create` stores the event in `action` on a fresh instance, and `invoke` builds one and
 * runs it with Unit.
 */
package app.desktop;

import app.net.ConnectedState;
import app.net.Event;

public final class InstanceCheck extends b6.SuspendLambda implements j6.Function2<Object, Object, Object> {
    public Object action;

    public InstanceCheck(int arity, Z5.Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Z5.Continuation create(Object value, Z5.Continuation continuation) {
        InstanceCheck instanceCheck = new InstanceCheck(2, continuation);
        instanceCheck.action = value;
        return instanceCheck;
    }

    @Override
    public final Object invoke(Object event, Object continuation) {
        return ((InstanceCheck) create((Event) event, (Z5.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // `instanceof` is false for null, so a null event yields false rather than throwing.
        return Boolean.valueOf(((Event) this.action) instanceof ConnectedState);
    }
}
