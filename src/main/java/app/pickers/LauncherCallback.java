package app.pickers;

import java.util.Map;

/**
 * The chat screen's call permissions, around one pending action (the call to place or accept once
 * the permissions are granted). Kind 3 is the permission launcher's result: with the microphone
 * granted the pending action runs; either way it is then cleared. Kind 4 asks for the permissions:
 * it keeps the given action as pending and launches the request for microphone and camera.
 */
public final class LauncherCallback implements j6.c_2 {
    public final int kind;
    public final Object target;
    public final C0.g0_2 pendingAction;

    public LauncherCallback(Object target, int kind, C0.g0_2 pendingAction) {
        this.kind = kind;
        this.target = target;
        this.pendingAction = pendingAction;
    }

    @Override
    public final Object invoke(Object value) {
        if (this.kind == 3) {
            Map result = (Map) value;
            j6.a_2 pending = (j6.a_2) this.pendingAction.getValue();
            this.pendingAction.setValue(null);
            if (pending != null && Boolean.TRUE.equals(result.get("android.permission.RECORD_AUDIO"))) {
                pending.b();
            }
        } else {
            this.pendingAction.setValue(value);
            String[] permissions = {"android.permission.RECORD_AUDIO", "android.permission.CAMERA"};
            ((c.i) this.target).a(permissions);
        }
        return U5.A_2.a;
    }
}
