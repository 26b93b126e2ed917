/*
 * Coroutine body that hands the absolute path of a captured File to the native torBootstrap call.
 * create copies the captured File into a fresh instance bound to the new continuation, invoke runs
 * that instance with Unit, and invokeSuspend makes the call once and finishes with Unit.
 */
package app.net;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import uniffi.lattice_core.Lattice_coreKt;

import java.io.File;

public final class TorBootstrapSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final File $file;

    public TorBootstrapSuspend(File file, Continuation continuation) {
        super(2, continuation);
        this.$file = file;
    }

    public final Continuation create(Object value, Continuation continuation) {
        return new TorBootstrapSuspend(this.$file, continuation);
    }

    public final Object invoke(Object receiver, Object completion) {
        return ((TorBootstrapSuspend)create(((CoroutineScope) receiver), ((Continuation)completion))).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object outcome) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in on resumption, before any native work starts.
        ResultKt.throwOnFailure(outcome);
        String absolutePath = this.$file.getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
        // Called directly, with no suspension point, so the body finishes in one pass and anything
        // torBootstrap throws propagates out of the coroutine.
        Lattice_coreKt.torBootstrap(absolutePath);
        return Unit.INSTANCE;
    }
}
