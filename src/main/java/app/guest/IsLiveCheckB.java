/*
 * Same predicate as IsLiveCheckA: it returns whether the stored event is a ConnectedEvent. create
 * copies the argument into a new instance, and invoke runs it at once with Unit.
 */
package app.guest;

import app.net.ConnectedEvent;
import b6.SuspendLambda;
import j6.Function2;
import Z5.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class IsLiveCheckB extends SuspendLambda implements Function2 {
	public Object event;

	@Override
	public final Object invokeSuspend(Object $result) {
		CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
		// A failed resumption value is rethrown before the type test.
		kotlin.ResultKt.throwOnFailure($result);
		return this.event instanceof ConnectedEvent;
	}

	@Override
	public final Continuation create(Object value, Continuation completion) {
		IsLiveCheckB check = new IsLiveCheckB(2, completion);
		// Each invocation gets its own instance, so separate checks never share the event field.
		check.event = value;
		return check;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		return ((IsLiveCheckB) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
	}

	public IsLiveCheckB(int arity, Continuation completion) {
		super(arity, completion);
	}
}
