/*
 * Coroutine body that sends a fixed PING message, as UTF-8 JSON bytes, to a fixed relay host and
 * port through the native torSendRaw_OsBMiQA call. It returns whatever that call returns,
 * unwrapped. It captures nothing, so create just builds a fresh instance with arity 2.
 */
package app.net;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Charsets;

import kotlinx.coroutines.CoroutineScope;

import uniffi.lattice_core.Lattice_coreKt;

public final class TorPingProbe extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Continuation create(Object value, Continuation continuation) {
        return new TorPingProbe(2, continuation);
    }

    public final Object invoke(Object receiver, Object completion) {
        return ((TorPingProbe)create(((CoroutineScope) receiver), ((Continuation) completion))).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object outcome) {
        CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(outcome);
        byte[] data = "{\"type\":\"PING\"}".getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(data, "getBytes(...)");
        // Called with no suspension point and no exception handling, so a native failure
        // propagates out of the coroutine.
        Object response = Lattice_coreKt.torSendRaw_OsBMiQA("relay.example", 9152, data);
        return response;
    }

    public TorPingProbe(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
