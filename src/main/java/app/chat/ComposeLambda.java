/*
 * Composable call wrapper: when run with a Composer, it calls CallScreenKt.CallStatus again with
 * the contact name, call state, duration, status and modifier it captured. The second invoke
 * argument is ignored.
 */
package app.chat;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.call.CallState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda implements Function2 {
    public final String contactName;
    public final CallState callState;
    public final int duration;
    public final int status;
    public final Modifier modifier;
    public final int changed;

    public ComposeLambda(String contactName, CallState callState, int duration, int status, Modifier modifier,
            int changed) {
        this.contactName = contactName;
        this.callState = callState;
        this.duration = duration;
        this.status = status;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // Only changed with its lowest bit set goes through C0.d_2.U, so the flags passed on
        // differ from the captured field.
        int updatedChanged = C0.d_2.U(changed | 1);
        CallScreenKt.CallStatus(contactName, callState, duration, status, (O0.q_2) modifier, (C0.m_2) composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
