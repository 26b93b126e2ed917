package app.chat;

import app.call.CallState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.webrtc.EglBase;
import org.webrtc.VideoTrack;

/** Restart entry of CallScreenKt.CallScreen: re-runs it with the same arguments. */
public final class CallScreenRestart implements Function2 {
    public final String contactName; public final CallState callState; public final boolean isIncoming, isMuted, isSpeakerOn, isVideoEnabled;
    public final j6.a_2 onHangUp, onToggleMute, onToggleSpeaker; public final VideoTrack localVideoTrack, remoteVideoTrack; public final EglBase.Context eglContext; public final int changed, changed1;
    public CallScreenRestart(String contactName, CallState callState, boolean isIncoming, boolean isMuted, j6.a_2 onHangUp, j6.a_2 onToggleMute, boolean isSpeakerOn,
            j6.a_2 onToggleSpeaker, boolean isVideoEnabled, VideoTrack localVideoTrack, VideoTrack remoteVideoTrack, EglBase.Context eglContext, int changed, int changed1) {
        this.contactName = contactName; this.callState = callState; this.isIncoming = isIncoming; this.isMuted = isMuted; this.onHangUp = onHangUp; this.onToggleMute = onToggleMute;
        this.isSpeakerOn = isSpeakerOn; this.onToggleSpeaker = onToggleSpeaker; this.isVideoEnabled = isVideoEnabled; this.localVideoTrack = localVideoTrack;
        this.remoteVideoTrack = remoteVideoTrack; this.eglContext = eglContext; this.changed = changed; this.changed1 = changed1;
    }
    public Object invoke(Object composer, Object ignored) {
        CallScreenKt.CallScreen(contactName, callState, isIncoming, isMuted, onHangUp, onToggleMute, isSpeakerOn, onToggleSpeaker, isVideoEnabled, localVideoTrack,
                remoteVideoTrack, eglContext, (C0.m_2) composer, C0.d_2.U(changed | 1), C0.d_2.U(changed1));
        return Unit.INSTANCE;
    }
}
