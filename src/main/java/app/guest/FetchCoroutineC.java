/*
 * Resumption object for TorManager.awaitTorResult. It records the resumed value, sets label's sign
 * bit and calls awaitTorResult(0, false, this) again. Any value other than the suspended marker is
 * wrapped in Result.
 */
package app.guest;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import b6.ContinuationImpl;
import U5.Result;

public final class FetchCoroutineC extends ContinuationImpl {
	public Object result;
	public int label;
	public final TorManager owner;

	public FetchCoroutineC(TorManager owner, ContinuationImpl $completion) {
		super($completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object $result) {
		this.result = $result;
		this.label |= Integer.MIN_VALUE;
		Object outcome = this.owner.awaitTorResult(0, false, this);
		return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
	}
}
