/*
 * Requests the camera permission from a coroutine body. It reads the current status from the
 * permission state's `c` holder and, when that status is not the granted value, launches the
 * state's `d` launcher with the camera permission string. The coroutine never suspends and runs to
 * `Unit` in one pass.
 */
package app.contacts;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class CameraPermissionEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final o3.a_2 $permissionLauncher;

    /**
     * Keeps the permission state so `create` can build a fresh copy for each run.
     */
    public CameraPermissionEffect(o3.a_2 permissionState, Continuation continuation) {
        super(2, continuation);
        this.$permissionLauncher = permissionState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CameraPermissionEffect(this.$permissionLauncher, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation builds a new instance through `create` and runs its body at once with
        // `Unit` as the resume value.
        return ((CameraPermissionEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        o3.a_2 permissionState = this.$permissionLauncher;
        // The status is read on each run, so a permission granted after the effect was set up
        // skips the launch below.
        o3.e_2 permissionStatus = (o3.e_2) permissionState.c.getValue();
        Intrinsics.checkNotNullParameter(permissionStatus, "<this>");
        // Ask for the camera permission unless it is already granted.
        if (!permissionStatus.equals(o3.d_2.a)) {
            Z3.z_2 launcher = permissionState.d;
            // The launcher must be attached before this runs; a null launcher throws instead of
            // silently skipping the request.
            if (launcher == null) {
                throw new IllegalStateException("ActivityResultLauncher cannot be null");
            }
            launcher.a("android.permission.CAMERA");
        }
        return Unit.INSTANCE;
    }
}
