/*
 * Coroutine body that sends a payload to a Tor service address and port over a stream keyed by an
 * isolation string, returning the outcome in boxed result form instead of throwing. create copies
 * the four captured values into a new instance for each run. The payload array is shared by
 * reference, so changing it before the send runs changes what is sent.
 */
package app.net;

import U5.n_2Kt;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import uniffi.lattice_core.Lattice_coreKt;

public final class TorSendRawIsoSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte[] $payload;
    public final int $port;
    public final String $streamIsolationKey;
    public final String $torServiceAddress;

    public TorSendRawIsoSuspend(String address, int port, byte[] payload, String isolationKey, Continuation continuation) {
        super(2, continuation);
        this.$torServiceAddress = address;
        this.$port = port;
        this.$payload = payload;
        this.$streamIsolationKey = isolationKey;
    }

    public final Continuation create(Object value, Continuation continuation) {
        return new TorSendRawIsoSuspend(this.$torServiceAddress, this.$port, this.$payload, this.$streamIsolationKey, continuation);
    }

    public final Object invoke(Object receiver, Object completion) {
        return ((TorSendRawIsoSuspend)create(((CoroutineScope) receiver), ((Continuation) completion))).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object outcome) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(outcome);
        try {
            // A disconnected client becomes an IllegalArgumentException, which the catch below
            // turns into a failure result like any other exception.
            if (Lattice_coreKt.torIsConnected()) {
                outcome = Lattice_coreKt.torSendRawIso_Yuhug_o(this.$torServiceAddress, this.$port, this.$payload, this.$streamIsolationKey);
            } else {
                throw new IllegalArgumentException("Tor client not initialized");
            }
        } catch (java.lang.Exception exception) {
            outcome = ResultKt.createFailure(exception);
        }
        return n_2Kt.box(outcome);
    }
}
