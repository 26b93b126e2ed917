package app.chat;

import app.guest.GroupCallSession;

import org.webrtc.EglBase;

/**
 * Restart entry of ConversationScreens.VideoTrackGrid: re-runs it with the same arguments. The
 * trailing kind tells apart the exit that registered it (0 a full pass, 1 to 3 the early exits).
 */
public final class VideoTrackGridRestart implements j6.e_2 {
    public final GroupCallSession groupExecutor; public final EglBase.Context context; public final j6.a_2 onClick; public final int changed, kind;
    public VideoTrackGridRestart(GroupCallSession groupExecutor, EglBase.Context context, j6.a_2 onClick, int changed, int kind) {
        this.groupExecutor = groupExecutor; this.context = context; this.onClick = onClick; this.changed = changed; this.kind = kind;
    }
    @Override
    public final Object invoke(Object composer, Object ignored) {
        ConversationScreens.VideoTrackGrid(groupExecutor, context, onClick, (C0.m_2) composer, C0.d_2.U(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
