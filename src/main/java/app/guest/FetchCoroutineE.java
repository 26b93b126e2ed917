/*
 * Resumption object for TorManager.probeTor. It records the resumed value, sets label's sign bit
 * and calls probeTor again with itself, returning that call's result unchanged.
 */
package app.guest;

import b6.ContinuationImpl;

public final class FetchCoroutineE extends ContinuationImpl {
	public Object result;
	public int label;
	public final TorManager owner;

	public FetchCoroutineE(TorManager owner, ContinuationImpl $completion) {
		super($completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object $result) {
		this.result = $result;
		this.label |= Integer.MIN_VALUE;
		return TorManager.probeTor(this.owner, this);
	}
}
