/*
 * Coroutine body that matches TorPingProbe line for line: it encodes the same PING JSON as UTF-8,
 * sends it to the same fixed host and port via the native torSendRaw_OsBMiQA call, and returns
 * that call's result directly. No state is captured, so create ignores its value argument.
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

public final class TorPingSender extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Continuation create(Object value, Continuation continuation) {
        return new TorPingSender(2, continuation);
    }

    /**
     * The receiver must be a CoroutineScope; the new instance runs at once with Unit.
     */
    public final Object invoke(Object receiver, Object completion) {
        return ((TorPingSender)create(((CoroutineScope) receiver), ((Continuation) completion))).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object outcome) {
        CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(outcome);
        byte[] data = "{\"type\":\"PING\"}".getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(data, "getBytes(...)");
        return Lattice_coreKt.torSendRaw_OsBMiQA("relay.example", 9152, data);
    }

    public TorPingSender(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
