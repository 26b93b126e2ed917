package app.desktop;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/** Passes the "failed" status and its error to DesktopPairManager.sendStatusUpdate. */
public final class FailedStatusUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Captured values, including the error text, copied unchanged by create.
     */
    public final DesktopPairManager repository;
    public final byte[] $message;
    public final String $deviceId;
    public final String $linkCode;
    public final String $error;

    public FailedStatusUpdate(DesktopPairManager repository, byte[] message, String deviceId, String linkCode, String error, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.$message = message;
        this.$deviceId = deviceId;
        this.$linkCode = linkCode;
        this.$error = error;
    }

    @Override
    public final Continuation create(Object input, Continuation continuation) {
        // The input is ignored; each new instance gets the same captures.
        return new FailedStatusUpdate(this.repository, this.$message, this.$deviceId, this.$linkCode, this.$error, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FailedStatusUpdate) create((v6.y_2) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        String deviceId = this.$deviceId;
        // A null device id throws NullPointerException, so no status goes out.
        Intrinsics.checkNotNull(deviceId);
        String linkCode = this.$linkCode;
        // A null link code fails the same way, before sending.
        Intrinsics.checkNotNull(linkCode);
        // The error is passed without a null check, so it may arrive as null.
        DesktopPairManager.sendStatusUpdate(this.$message, deviceId, "failed", linkCode, this.$error);
        // Never suspends.
        return Unit.INSTANCE;
    }
}
