package app.chat;

import app.call.CallState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart entry of CallScreenKt.CallStatus: re-runs it with the same arguments. */
public final class CallStatusRestart implements Function2 {
    public final String contactName; public final CallState callState; public final int durationSeconds, waitingSeconds; public final O0.q_2 modifier; public final int changed;
    public CallStatusRestart(String contactName, CallState callState, int durationSeconds, int waitingSeconds, O0.q_2 modifier, int changed) {
        this.contactName = contactName; this.callState = callState; this.durationSeconds = durationSeconds; this.waitingSeconds = waitingSeconds; this.modifier = modifier; this.changed = changed;
    }
    public Object invoke(Object composer, Object ignored) {
        CallScreenKt.CallStatus(contactName, callState, durationSeconds, waitingSeconds, modifier, (C0.m_2) composer, C0.d_2.U(changed | 1));
        return Unit.INSTANCE;
    }
}
