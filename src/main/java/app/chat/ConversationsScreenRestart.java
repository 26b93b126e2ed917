/*
 * Captures all 22 arguments of the conversations screen plus three change words, and on invoke
 * passes them back to ConversationScreens.ConversationsScreen with the composer it receives.
 * Nothing is computed here; the object only carries the values of the original call into the
 * repeated one, so the screen is drawn again with exactly what it was first given.
 */
package app.chat;

import app.guest.SessionState;
import app.guest.CallState;
import app.guest.GroupCallSession;
import app.net.Event;

import java.util.List;

import org.webrtc.EglBase;

/**
 * Restart entry of ConversationScreens.ConversationsScreen: re-runs it with the same arguments and
 * its three change words. The trailing kind tells apart the early exit (1) and the full pass (0).
 */
public final class ConversationsScreenRestart implements j6.e_2 {
    /**
     * Each public final field holds the matching constructor argument and is read only by invoke.
     */
    public final List conversations; public final String identityName; public final Event event; public final CallState callState;
    public final j6.c_2 onConversationClick; public final j6.a_2 onContactsClick, onSettingsClick, onRestoreAccount, onSignOut;
    public final j6.e_2 onStartCall; public final j6.a_2 onStartCallFromEmpty; public final SessionState groupCallState;
    public final GroupCallSession groupMediaManager; public final EglBase.Context webrtcContext; public final boolean isGroupMuted;
    public final j6.a_2 onToggleGroupMute; public final j6.e_2 onJoinGroupCall; public final boolean optionEnabled;
    public final j6.e_2 onRetryPendingMessages; public final j6.c_2 onLeaveGroupCall; public final String myUserId;
    /**
     * changed, changed1 and changed2 are the screen's three change words, kept exactly as the
     * original call received them.
     */
    public final j6.c_2 onMarkAllRead; public final int changed, changed1, changed2, kind;

    /**
     * Argument order must match ConversationsScreen's, and several neighbours share a type (the
     * four j6.a_2 callbacks after onConversationClick, for one), so a swap still compiles but
     * wires the wrong action to a button.
     */
    public ConversationsScreenRestart(List conversations, String identityName, Event event, CallState callState,
            j6.c_2 onConversationClick, j6.a_2 onContactsClick, j6.a_2 onSettingsClick, j6.a_2 onRestoreAccount,
            j6.a_2 onSignOut, j6.e_2 onStartCall, j6.a_2 onStartCallFromEmpty, SessionState groupCallState,
            GroupCallSession groupMediaManager, EglBase.Context webrtcContext, boolean isGroupMuted,
            j6.a_2 onToggleGroupMute, j6.e_2 onJoinGroupCall, boolean optionEnabled, j6.e_2 onRetryPendingMessages,
            j6.c_2 onLeaveGroupCall, String myUserId, j6.c_2 onMarkAllRead, int changed, int changed1, int changed2, int kind) {
        this.conversations = conversations; this.identityName = identityName; this.event = event; this.callState = callState;
        this.onConversationClick = onConversationClick; this.onContactsClick = onContactsClick; this.onSettingsClick = onSettingsClick;
        this.onRestoreAccount = onRestoreAccount; this.onSignOut = onSignOut; this.onStartCall = onStartCall;
        this.onStartCallFromEmpty = onStartCallFromEmpty; this.groupCallState = groupCallState; this.groupMediaManager = groupMediaManager;
        this.webrtcContext = webrtcContext; this.isGroupMuted = isGroupMuted; this.onToggleGroupMute = onToggleGroupMute;
        this.onJoinGroupCall = onJoinGroupCall; this.optionEnabled = optionEnabled; this.onRetryPendingMessages = onRetryPendingMessages;
        this.onLeaveGroupCall = onLeaveGroupCall; this.myUserId = myUserId; this.onMarkAllRead = onMarkAllRead;
        this.changed = changed; this.changed1 = changed1; this.changed2 = changed2; this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Only the first change word gets its low bit forced on; changed1 and changed2 go through
        // C0.d_2.U as stored, and the arguments follow the captured order.
        ConversationScreens.ConversationsScreen(conversations, identityName, event, callState, onConversationClick, onContactsClick,
                onSettingsClick, onRestoreAccount, onSignOut, onStartCall, onStartCallFromEmpty, groupCallState, groupMediaManager,
                webrtcContext, isGroupMuted, onToggleGroupMute, onJoinGroupCall, optionEnabled, onRetryPendingMessages, onLeaveGroupCall,
                myUserId, onMarkAllRead, (C0.m_2) composer, C0.d_2.U(changed | 1), C0.d_2.U(changed1), C0.d_2.U(changed2));
        return kotlin.Unit.INSTANCE;
    }
}
