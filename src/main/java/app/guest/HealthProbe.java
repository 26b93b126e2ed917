/*
 * Coroutine body that sends one fixed health request. invoke builds a fresh instance through
 * create and runs it with Unit; invokeSuspend then performs the send and returns what that call
 * gives back.
 */
package app.guest;

import b6.SuspendLambda;
import j6.Function2;
import Z5.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.text.Charsets;
import uniffi.lattice_core.Lattice_coreKt;

/**
 * Health check: sends "GET /healthz" to the signaling service on port 9162
 * over Tor and returns the call's result.
 */
public final class HealthProbe extends SuspendLambda implements Function2<Object, Object, Object> {

	@Override
	public final Continuation create(Object value, Continuation completion) {
		// The incoming value is not kept, so every run sends the same request.
		return new HealthProbe(2, completion);
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		return ((HealthProbe)this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object $result) {
		CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
		// A failed resumption value is rethrown here, before any request is built.
		kotlin.ResultKt.throwOnFailure($result);
		// Connection: close asks the server to end the connection after one response. The blank
		// line ends the headers, and no body is sent.
		String req = "GET /healthz HTTP/1.1\r\nHost: relay.example\r\nConnection: close\r\n\r\n";
		byte[] requestBytes = req.getBytes(Charsets.UTF_8);
		// Host, port and the final string argument are fixed; whatever this call returns becomes
		// the coroutine's result.
		return Lattice_coreKt.torSendHttpIso_Yuhug_o("signaling-relay.example", 9162, requestBytes, "signaling");
	}

	public HealthProbe(int arity, Continuation completion) {
		super(arity, completion);
	}
}
