/*
 * Composable content for a control labelled MenuLabels.buttonLabel. Its click runs a
 * ClipboardAction of kind 1, which sets pending to false and then asks the launcher for
 * RECORD_AUDIO, plus CAMERA when permissionsGranted holds true.
 */
package app.chat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PermissionRequestContent implements Function2 {
    public final c.i launcher;
    public final MutableState pending;
    public final MutableState permissionsGranted;

    public PermissionRequestContent(c.i launcher, MutableState pending, MutableState permissionsGranted) {
        this.launcher = launcher;
        this.pending = pending;
        this.permissionsGranted = permissionsGranted;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        C0.q_2 skippable;
        if ((intValue & 3) == 2 && (skippable = (C0.q_2) composer).x()) {
            skippable.L();
        } else {
            C0.q_2 composerImpl = (C0.q_2) composer;
            composerImpl.Q(-1013879435);
            // Only the launcher is checked with h(); pending and permissionsGranted are not part
            // of the rebuild condition.
            boolean changedInstance = composerImpl.h(this.launcher);
            Object remembered = composerImpl.G();
            if (changedInstance || remembered == C0.l_2.a) {
                // This constructor fixes kind 1 and stores pending and permissionsGranted in the
                // fields that branch reads.
                remembered = new ClipboardAction(this.launcher, this.pending, this.permissionsGranted);
                composerImpl.a0(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composerImpl.p(false);
            z0.z0_2.h(onClick, null, false, null, null, null, null, null, null, MenuLabels.buttonLabel, composerImpl, 805306368, 510);
        }
        return Unit.INSTANCE;
    }
}
