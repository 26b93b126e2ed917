/*
 * Captures a conversation row's seven arguments and its change word at construction, then on
 * invoke calls ConversationScreens.ConversationRow with the composer it is handed, so the row can
 * be drawn again without its caller.
 */
package app.chat;

import app.model.Conversation;

/**
 * Restart entry of ConversationScreens.ConversationRow: re-runs it with the same arguments. The
 * trailing kind only tells the call sites apart.
 */
public final class ConversationRowRestart implements j6.e_2 {
    public final Conversation conversation; public final boolean isGroupMutedByOwner;
    public final j6.a_2 onClick, onLongClick, onVerifyClick, onSecondaryAction, onMenuClick; public final int changed, kind;
    public ConversationRowRestart(Conversation conversation, boolean isGroupMutedByOwner, j6.a_2 onClick, j6.a_2 onLongClick,
            j6.a_2 onVerifyClick, j6.a_2 onSecondaryAction, j6.a_2 onMenuClick, int changed, int kind) {
        this.conversation = conversation; this.isGroupMutedByOwner = isGroupMutedByOwner; this.onClick = onClick; this.onLongClick = onLongClick;
        this.onVerifyClick = onVerifyClick; this.onSecondaryAction = onSecondaryAction; this.onMenuClick = onMenuClick; this.changed = changed; this.kind = kind;
    }
    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Only the low bit is forced on before the change word goes through C0.d_2.U; the
        // arguments are the captured ones, in ConversationRow's own order.
        ConversationScreens.ConversationRow(conversation, isGroupMutedByOwner, onClick, onLongClick, onVerifyClick, onSecondaryAction,
                onMenuClick, (C0.m_2) composer, C0.d_2.U(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
