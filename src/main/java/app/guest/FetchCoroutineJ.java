/*
 * Resumption object for TorManager.recoverTorSoft. It keeps the TorManager passed in as service,
 * records the resumed value, sets label's sign bit and re-enters recoverTorSoft with itself,
 * returning its result unchanged.
 */
package app.guest;

import b6.ContinuationImpl;

public final class FetchCoroutineJ extends ContinuationImpl {
	public Object result;
	public int label;
	public TorManager owner;
	public final TorManager service;

	public FetchCoroutineJ(TorManager service, ContinuationImpl $completion) {
		super($completion);
		this.service = service;
	}

	@Override
	public final Object invokeSuspend(Object $result) {
		this.result = $result;
		this.label |= Integer.MIN_VALUE;
		return TorManager.recoverTorSoft(this.service, this);
	}
}
