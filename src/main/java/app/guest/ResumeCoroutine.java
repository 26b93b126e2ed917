/*
 * Resumption object for SessionStarter.keepAlive. It stores the resumed value, sets label's sign
 * bit and calls keepAlive again with itself, returning that call's result unchanged.
 */
package app.guest;

import b6.ContinuationImpl;

public final class ResumeCoroutine extends ContinuationImpl {
	public Object result;
	public int label;
	public final SessionStarter service;
	public SessionStarter owner;

	public ResumeCoroutine(SessionStarter $service, ContinuationImpl $completion) {
		super($completion);
		service = $service;
	}

	@Override
	public final Object invokeSuspend(Object $result) {
		this.result = $result;
		this.label |= Integer.MIN_VALUE;
		return service.keepAlive(this);
	}
}
