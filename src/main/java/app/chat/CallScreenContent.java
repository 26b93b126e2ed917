/*
 * Captures every argument of the chat screen so that the screen can be composed again later
 * through a two-argument lambda. Calling invoke forwards all the captured values, in their stored
 * order, to ChatScreenKt.ChatScreen, together with the composer it receives and three flag words
 * derived from the stored ones. Nothing is computed from the screen state itself; the class only
 * carries values from the place that built it to the place that runs it.
 */
package app.chat;

import java.util.Set;

import org.webrtc.EglBase;
import org.webrtc.VideoTrack;

import androidx.compose.runtime.Composer;

import app.call.CallState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class CallScreenContent implements Function2 {
    public final ConversationUiState chat;
    public final CallState callState;
    public final boolean isAudioOn;
    public final boolean isVideoOn;
    public final Function1 onAccept;
    public final Function1 onDecline;
    public final Function4 onToggle;
    /**
     * Held as j6.f_2 rather than as a Kotlin function type, and passed on without a cast, unlike
     * the other callbacks.
     */
    public final j6.f_2 onSwitchCamera;
    public final Function2 onMessageAction;
    public final Set participants;
    public final Function0 onBack;
    public final Function0 onDismiss;
    public final Function0 onEndCall;
    public final Function0 onFlip;
    public final Function0 onHangUp;
    public final boolean isMirrored;
    public final Function0 onMute;
    public final boolean isRecording;
    public final boolean isScreenSharing;
    public final VideoTrack localTrack;
    public final VideoTrack remoteTrack;
    public final EglBase.Context eglContext;
    public final Function0 onPause;
    public final Function0 onResume;
    public final Function0 onRetry;
    public final Function0 onSettings;
    public final boolean isHandRaised;
    public final String title;
    public final Function0 onShare;
    public final Function1 onCopy;
    /**
     * Three packed flag words kept for the call; invoke passes each one through C0.d_2.U, and only
     * flagsA has its lowest bit set first.
     */
    public final int flagsA;
    public final int flagsB;
    public final int flagsC;

    /**
     * Each argument is stored unchanged and none is checked, so null values and the participants
     * set reference go straight through to the screen.
     */
    public CallScreenContent(ConversationUiState chat, CallState callState, boolean isAudioOn, boolean isVideoOn, Function1 onAccept,
            Function1 onDecline, Function4 onToggle, j6.f_2 onSwitchCamera, Function2 onMessageAction, Set participants,
            Function0 onBack, Function0 onDismiss, Function0 onEndCall, Function0 onFlip, Function0 onHangUp,
            boolean isMirrored, Function0 onMute, boolean isRecording, boolean isScreenSharing, VideoTrack localTrack,
            VideoTrack remoteTrack, EglBase.Context eglContext, Function0 onPause, Function0 onResume, Function0 onRetry,
            Function0 onSettings, boolean isHandRaised, String title, Function0 onShare, Function1 onCopy, int flagsA,
            int flagsB, int flagsC) {
        this.chat = chat;
        this.callState = callState;
        this.isAudioOn = isAudioOn;
        this.isVideoOn = isVideoOn;
        this.onAccept = onAccept;
        this.onDecline = onDecline;
        this.onToggle = onToggle;
        this.onSwitchCamera = onSwitchCamera;
        this.onMessageAction = onMessageAction;
        this.participants = participants;
        this.onBack = onBack;
        this.onDismiss = onDismiss;
        this.onEndCall = onEndCall;
        this.onFlip = onFlip;
        this.onHangUp = onHangUp;
        this.isMirrored = isMirrored;
        this.onMute = onMute;
        this.isRecording = isRecording;
        this.isScreenSharing = isScreenSharing;
        this.localTrack = localTrack;
        this.remoteTrack = remoteTrack;
        this.eglContext = eglContext;
        this.onPause = onPause;
        this.onResume = onResume;
        this.onRetry = onRetry;
        this.onSettings = onSettings;
        this.isHandRaised = isHandRaised;
        this.title = title;
        this.onShare = onShare;
        this.onCopy = onCopy;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
        this.flagsC = flagsC;
    }

    /**
     * The second argument is ignored; the flags come only from the fields. The composer must be a
     * C0.m_2, and each callback must also implement the j6 interface it is cast to, or a
     * ClassCastException is thrown before ChatScreen runs. Unit is returned in every case.
     */
    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        Composer composer2 = (Composer) composer;
        // Example: a flagsA of 0 becomes 1 before U is applied, while a flagsA of 5 already has
        // bit 0 set and goes in as 5.
        int i = C0.d_2.U(this.flagsA | 1);
        int i2 = C0.d_2.U(this.flagsB);
        int i3 = C0.d_2.U(this.flagsC);
        Function0 onShare = this.onShare;
        Function1 onCopy = this.onCopy;
        ChatScreenKt.ChatScreen(this.chat, this.callState, this.isAudioOn, this.isVideoOn, (j6.c_2) this.onAccept, (j6.c_2) this.onDecline,
                (j6.g_2) this.onToggle, this.onSwitchCamera, (j6.e_2) this.onMessageAction, this.participants, (j6.a_2) this.onBack, (j6.a_2) this.onDismiss,
                (j6.a_2) this.onEndCall, (j6.a_2) this.onFlip, (j6.a_2) this.onHangUp, this.isMirrored, (j6.a_2) this.onMute, this.isRecording,
                this.isScreenSharing, this.localTrack, this.remoteTrack, this.eglContext, (j6.a_2) this.onPause, (j6.a_2) this.onResume,
                (j6.a_2) this.onRetry, (j6.a_2) this.onSettings, this.isHandRaised, this.title, (j6.a_2) onShare, (j6.c_2) onCopy, (C0.m_2) composer2, i, i2, i3);
        return Unit.INSTANCE;
    }
}
