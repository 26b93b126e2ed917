package app.desktop;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/** Passes the "connected" status to DesktopPairManager.sendStatusUpdate. */
public final class ConnectedStatusUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Captured values that create copies unchanged into every new instance.
     */
    public final DesktopPairManager repository;
    public final byte[] $message;
    public final String $deviceId;
    public final String $linkCode;

    public ConnectedStatusUpdate(DesktopPairManager repository, byte[] message, String deviceId, String linkCode, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.$message = message;
        this.$deviceId = deviceId;
        this.$linkCode = linkCode;
    }

    @Override
    public final Continuation create(Object input, Continuation continuation) {
        // The input is ignored; only the captured values carry over.
        return new ConnectedStatusUpdate(this.repository, this.$message, this.$deviceId, this.$linkCode, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ConnectedStatusUpdate) create((v6.y_2) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        String deviceId = this.$deviceId;
        // A null device id throws NullPointerException before anything is sent.
        Intrinsics.checkNotNull(deviceId);
        String linkCode = this.$linkCode;
        // A null link code throws the same way, also before sending.
        Intrinsics.checkNotNull(linkCode);
        // The error argument is always null for the connected status.
        DesktopPairManager.sendStatusUpdate(this.$message, deviceId, "connected", linkCode, null);
        // Completes without ever suspending.
        return Unit.INSTANCE;
    }
}
