/*
 * Composable content that renders a control labelled MenuLabels.cancelLabel through z0.z0_2.h. Its
 * click action is a SetStateAction of kind 8 on the held MutableState. That action is created only
 * when the composer's G() returns the marker C0.l_2.a; any other value from G() is used as the
 * action as it is.
 */
package app.chat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.actions.SetStateAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonContent implements Function2 {
    public final MutableState state;

    public ButtonContent(MutableState mutableState) {
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changedFlags = ((Number) obj2).intValue();
        C0.q_2 skippable;
        // The body is skipped when the low two flag bits equal 2 and x() returns true; in that
        // case only L() runs.
        if ((changedFlags & 3) == 2 && (skippable = (C0.q_2) composer).x()) {
            skippable.L();
        } else {
            C0.q_2 composerImpl = (C0.q_2) composer;
            composerImpl.Q(-1013839737);
            Object remembered = composerImpl.G();
            if (remembered == C0.l_2.a) {
                remembered = new SetStateAction(8, (C0.MutableState) this.state);
                composerImpl.a0(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composerImpl.p(false);
            z0.z0_2.h(onClick, null, false, null, null, null, null, null, null, MenuLabels.cancelLabel, composerImpl, 805306374, 510);
        }
        return Unit.INSTANCE;
    }
}
