/*
 * Composable call wrapper that stores every argument of CallScreenKt.CallScreen, including the
 * video tracks and EGL context. When run with a Composer, it calls CallScreen again with them; the
 * second invoke argument is ignored.
 */
package app.chat;

import androidx.compose.runtime.Composer;

import org.webrtc.EglBase;
import org.webrtc.VideoTrack;

import app.call.CallState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConversationScreenLambda implements Function2 {
    public final String contactName;
    public final CallState callState;
    public final boolean isMuted;
    public final boolean isSpeakerOn;
    public final Function0 onMuteToggle;
    public final Function0 onSpeakerToggle;
    public final boolean isVideoEnabled;
    public final Function0 onHangUp;
    public final boolean isVideoCall;
    public final VideoTrack localTrack;
    public final VideoTrack remoteTrack;
    public final EglBase.Context eglContext;
    /**
     * changed and changed1 are two separate flag words that CallScreen takes as its last two
     * arguments, in this order.
     */
    public final int changed;
    public final int changed1;

    public ConversationScreenLambda(String contactName, CallState callState, boolean isMuted, boolean isSpeakerOn,
            Function0 onMuteToggle, Function0 onSpeakerToggle, boolean isVideoEnabled, Function0 onHangUp,
            boolean isVideoCall, VideoTrack localTrack, VideoTrack remoteTrack, EglBase.Context eglContext,
            int changed, int changed1) {
        this.contactName = contactName;
        this.callState = callState;
        this.isMuted = isMuted;
        this.isSpeakerOn = isSpeakerOn;
        this.onMuteToggle = onMuteToggle;
        this.onSpeakerToggle = onSpeakerToggle;
        this.isVideoEnabled = isVideoEnabled;
        this.onHangUp = onHangUp;
        this.isVideoCall = isVideoCall;
        this.localTrack = localTrack;
        this.remoteTrack = remoteTrack;
        this.eglContext = eglContext;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // Only the first flag word gets its lowest bit set before C0.d_2.U. changed1 goes through
        // C0.d_2.U with its bits as captured.
        int updatedChanged = C0.d_2.U(changed | 1);
        int updatedChanged1 = C0.d_2.U(changed1);
        // The three Function0 callbacks are cast to j6.a_2 and the Composer to C0.m_2. A callback
        // that does not implement j6.a_2 throws ClassCastException here.
        CallScreenKt.CallScreen(contactName, callState, isMuted, isSpeakerOn, (j6.a_2) onMuteToggle, (j6.a_2) onSpeakerToggle,
                isVideoEnabled, (j6.a_2) onHangUp, isVideoCall, localTrack, remoteTrack, eglContext, (C0.m_2) composer, updatedChanged,
                updatedChanged1);
        return Unit.INSTANCE;
    }
}
