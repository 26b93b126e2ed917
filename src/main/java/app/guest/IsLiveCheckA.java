/*
 * Predicate coroutine that reports whether an event is a ConnectedEvent. create stores the
 * argument in a fresh instance, invoke runs that instance with Unit, and invokeSuspend returns the
 * Boolean directly, without suspending.
 */
package app.guest;

import app.net.ConnectedEvent;
import b6.SuspendLambda;
import j6.Function2;
import Z5.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class IsLiveCheckA extends SuspendLambda implements Function2 {
	public Object event;

	@Override
	public final Object invokeSuspend(Object $result) {
		CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
		// A failed resumption value is rethrown instead of being tested.
		kotlin.ResultKt.throwOnFailure($result);
		return this.event instanceof ConnectedEvent;
	}

	@Override
	public final Continuation create(Object value, Continuation completion) {
		IsLiveCheckA check = new IsLiveCheckA(2, completion);
		// Each create builds its own instance, so separate checks never share the event field.
		check.event = value;
		return check;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		return ((IsLiveCheckA) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
	}

	public IsLiveCheckA(int arity, Continuation completion) {
		super(arity, completion);
	}
}
