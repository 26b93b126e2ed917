/*
 * Resumption object for a TorManager suspend call. It stores the value it was resumed with, sets
 * label's sign bit and re-enters the static TorManager.awaitTorResultFor with arguments 0, false
 * and itself. A finished value is wrapped in Result; the suspended marker passes through
 * unchanged.
 */
package app.guest;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import b6.ContinuationImpl;
import U5.Result;

public final class FetchCoroutineA extends ContinuationImpl {
	public Object result;
	public int label;
	public final TorManager owner;

	public FetchCoroutineA(TorManager owner, ContinuationImpl $completion) {
		super($completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object $result) {
		this.result = $result;
		this.label |= Integer.MIN_VALUE;
		Object outcome = TorManager.awaitTorResultFor(this.owner, 0, false, this);
		return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
	}
}
