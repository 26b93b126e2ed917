/*
 * Composable call wrapper: when run with a Composer, it calls CallScreenKt.CallActionButtons again
 * with the mute and speaker states, their toggle callbacks, the hang-up callback and the modifier
 * it captured at construction.
 */
package app.chat;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChatControlsLambda implements Function2 {
    public final boolean isMuted;
    public final Function0 onMuteToggle;
    public final boolean isSpeakerOn;
    public final Function0 onSpeakerToggle;
    public final Function0 onHangUp;
    public final Modifier modifier;
    public final int changed;

    public ChatControlsLambda(boolean isMuted, Function0 onMuteToggle, boolean isSpeakerOn, Function0 onSpeakerToggle,
            Function0 onHangUp, Modifier modifier, int changed) {
        this.isMuted = isMuted;
        this.onMuteToggle = onMuteToggle;
        this.isSpeakerOn = isSpeakerOn;
        this.onSpeakerToggle = onSpeakerToggle;
        this.onHangUp = onHangUp;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // The captured changed flags get their lowest bit set before passing through C0.d_2.U, and
        // CallActionButtons receives that result, not the raw field.
        int updatedChanged = C0.d_2.U(changed | 1);
        CallScreenKt.CallActionButtons(isMuted, (j6.a_2) onMuteToggle, isSpeakerOn, (j6.a_2) onSpeakerToggle, (j6.a_2) onHangUp, (O0.q_2) modifier, (C0.m_2) composer,
                updatedChanged);
        return Unit.INSTANCE;
    }
}
