/*
 * Runs an action that needs the microphone. If permission was already granted, it passes onDenied
 * to onGranted. Otherwise it stores onDenied in permissionState and passes a RECORD_AUDIO request
 * to launcher.
 */
package app.chat;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RecordAudioPermissionAction implements j6.a_2 {
    /**
     * Fixed at construction; invoke does not check the permission again, so it takes whichever
     * branch this stored value selects.
     */
    public final boolean hasPermission;
    public final Function1 onGranted;
    public final Function0 onDenied;
    public final c.i launcher;
    public final MutableState permissionState;

    public RecordAudioPermissionAction(boolean hasPermission, Function1 onGranted, Function0 onDenied, c.i launcher, MutableState permissionState) {
        this.hasPermission = hasPermission;
        this.onGranted = onGranted;
        this.onDenied = onDenied;
        this.launcher = launcher;
        this.permissionState = permissionState;
    }

    @Override
    public final Object b() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        boolean hasPermission = this.hasPermission;
        Function0 onDenied = this.onDenied;
        if (hasPermission) {
            this.onGranted.invoke(onDenied);
        } else {
            // Remember the pending action, then ask for the permission
            this.permissionState.setValue(onDenied);
            // A one-element array holding the Android permission name, passed to launcher.a.
            String[] arrayOf = {"android.permission.RECORD_AUDIO"};
            this.launcher.a(arrayOf);
        }
        return Unit.INSTANCE;
    }
}
