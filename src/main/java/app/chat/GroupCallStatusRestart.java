package app.chat;

import app.guest.SessionState;

/**
 * Restart entry of ConversationScreens.GroupCallStatus: re-runs it with the same arguments. The
 * trailing kind tells apart the early exit (0) and the full pass (1).
 */
public final class GroupCallStatusRestart implements j6.e_2 {
    public final SessionState groupCallState; public final j6.a_2 onHangUpGroupCall; public final boolean isGroupMuted;
    public final j6.a_2 onToggleGroupMute; public final int changed, kind;
    public GroupCallStatusRestart(SessionState groupCallState, j6.a_2 onHangUpGroupCall, boolean isGroupMuted, j6.a_2 onToggleGroupMute,
            int changed, int kind) {
        this.groupCallState = groupCallState; this.onHangUpGroupCall = onHangUpGroupCall; this.isGroupMuted = isGroupMuted;
        this.onToggleGroupMute = onToggleGroupMute; this.changed = changed; this.kind = kind;
    }
    @Override
    public final Object invoke(Object composer, Object ignored) {
        ConversationScreens.GroupCallStatus(groupCallState, onHangUpGroupCall, isGroupMuted, onToggleGroupMute, (C0.m_2) composer,
                C0.d_2.U(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
