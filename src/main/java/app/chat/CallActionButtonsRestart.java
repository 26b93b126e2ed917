package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart entry of CallScreenKt.CallActionButtons: re-runs it with the same arguments. */
public final class CallActionButtonsRestart implements Function2 {
    public final boolean isMuted, isSpeakerOn; public final j6.a_2 onToggleMute, onToggleSpeaker, onHangUp; public final O0.q_2 modifier; public final int changed;
    public CallActionButtonsRestart(boolean isMuted, j6.a_2 onToggleMute, boolean isSpeakerOn, j6.a_2 onToggleSpeaker, j6.a_2 onHangUp, O0.q_2 modifier, int changed) {
        this.isMuted = isMuted; this.onToggleMute = onToggleMute; this.isSpeakerOn = isSpeakerOn; this.onToggleSpeaker = onToggleSpeaker; this.onHangUp = onHangUp; this.modifier = modifier; this.changed = changed;
    }
    public Object invoke(Object composer, Object ignored) {
        CallScreenKt.CallActionButtons(isMuted, onToggleMute, isSpeakerOn, onToggleSpeaker, onHangUp, modifier, (C0.m_2) composer, C0.d_2.U(changed | 1));
        return Unit.INSTANCE;
    }
}
