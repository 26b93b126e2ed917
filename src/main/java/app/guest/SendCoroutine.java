/*
 * Resumption object for SessionStarter.getOrCreateSession. It records the resumed value, sets
 * label's sign bit and re-enters getOrCreateSession with a null first argument and itself,
 * returning that call's result.
 */
package app.guest;

import b6.ContinuationImpl;

public final class SendCoroutine extends ContinuationImpl {
	public Object result;
	public int label;
	public final SessionStarter service;
	public SessionStarter owner;
	public j6.a_2 peer;
	public E6.a_2 sdp;

	public SendCoroutine(SessionStarter $service, ContinuationImpl $completion) {
		super($completion);
		service = $service;
	}

	@Override
	public final Object invokeSuspend(Object $result) {
		this.result = $result;
		this.label |= Integer.MIN_VALUE;
		return service.getOrCreateSession(null, this);
	}
}
