/*
 * Lays out a Box over the padded area and, inside it, a Column with the search field, the
 * group-call status and then the empty state or the conversation list. The Box node is started
 * first and finished last, and the video grid is emitted only after the Column is finished, so the
 * grid is the Column's sibling inside the Box. The list body is kept in the composer's slot and
 * rebuilt only when its compared inputs change.
 */
package app.chat;

import app.guest.SessionState;
import app.guest.GroupCallSession;
import app.identity.SearchField;

import java.util.List;

import org.webrtc.EglBase;

/**
 * Body of the chat list's scaffold, inside the caller's padding: the search field, the group
 * call's status bar, then either the empty state or the conversation list; while a group call
 * session exists its video grid is drawn over the column, with the hang-up action on its end-call
 * button.
 */
public final class ConversationsContent implements j6.f_2 {
    public final String searchQuery;
    public final j6.c_2 onSearchQueryChange;
    public final SessionState groupCallState;
    public final j6.a_2 onHangUpGroupCall;
    public final boolean isGroupMuted;
    public final j6.a_2 onToggleGroupMute;
    public final GroupCallSession groupExecutor;
    public final EglBase.Context eglContext;
    public final List conversations;
    public final j6.c_2 onConversationClick;
    public final C0.g0_2 menuTarget;
    public final C0.g0_2 renameTarget;
    public final C0.g0_2 deleteTarget;

    public ConversationsContent(String searchQuery, j6.c_2 onSearchQueryChange, SessionState groupCallState,
            j6.a_2 onHangUpGroupCall, boolean isGroupMuted, j6.a_2 onToggleGroupMute, GroupCallSession groupExecutor,
            EglBase.Context eglContext, List conversations, j6.c_2 onConversationClick, C0.g0_2 menuTarget,
            C0.g0_2 renameTarget, C0.g0_2 deleteTarget) {
        this.searchQuery = searchQuery;
        this.onSearchQueryChange = onSearchQueryChange;
        this.groupCallState = groupCallState;
        this.onHangUpGroupCall = onHangUpGroupCall;
        this.isGroupMuted = isGroupMuted;
        this.onToggleGroupMute = onToggleGroupMute;
        this.groupExecutor = groupExecutor;
        this.eglContext = eglContext;
        this.conversations = conversations;
        this.onConversationClick = onConversationClick;
        this.menuTarget = menuTarget;
        this.renameTarget = renameTarget;
        this.deleteTarget = deleteTarget;
    }

    @Override
    public final Object c(Object padding, Object composerArg, Object changedArg) {
        m0.Z_2 paddingValues = (m0.Z_2) padding;
        int changed = ((Number) changedArg).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
        C0.q_2 composer = (C0.q_2) composerArg;
        // When the bits with values 2 and 4 of changed (mask 6) are both clear, paddingValues is
        // checked with composer.f, adding 4 if that returns true and 2 if not; changed 0 with f
        // true gives dirty 4, while a nonzero mask keeps changed as it came.
        int dirty = (changed & 6) == 0 ? changed | (composer.f(paddingValues) ? 4 : 2) : changed;
        // 0x13 keeps the values 1, 2 and 16, and 18 means 2 and 16 set with 1 clear: dirty 0x12
        // returns early when composer.x() is true, while dirty 4 masks to 0 and draws the body.
        if ((dirty & 0x13) == 18 && composer.x()) {
            composer.L();
            return kotlin.Unit.INSTANCE;
        }
        O0.n_2 companion = O0.n_2.b;
        // c_2.c is the same modifier the Column later takes as fillMaxSize; here paddingValues is
        // applied to it so the Box sits inside the caller's padding.
        O0.q_2 paddedModifier = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.layout.c_2.c, paddingValues);
        j1.H_2 boxPolicy = m0.o_2.e(O0.b_2.M, false);
        int boxKeyHash = composer.P;
        C0.r0_2 boxLocals = composer.m();
        O0.q_2 boxModifier = O0.a_2.d(composer, paddedModifier);
        l1.k_2.K.getClass();
        l1.i nodeFactory = l1.j_2.b;
        // The same node sequence (start, a new node from nodeFactory while composer.O holds or d0
        // otherwise, then the four setters) repeats for the Column below, reusing the setters read
        // here.
        composer.U();
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.d0();
        }
        l1.h_2 setMeasurePolicy = l1.j_2.f;
        l1.h_2 setLocals = l1.j_2.e;
        l1.h_2 setKeyHash = l1.j_2.g;
        l1.h_2 setModifier = l1.j_2.d;
        C0.d_2.Q(composer, setMeasurePolicy, boxPolicy);
        C0.d_2.Q(composer, setLocals, boxLocals);
        // The key hash is written only for a new node or when the slot's value differs from
        // boxKeyHash, so an unchanged hash is not written again.
        if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), Integer.valueOf(boxKeyHash))) {
            Y3.J0_2.t(boxKeyHash, composer, boxKeyHash, setKeyHash);
        }
        C0.d_2.Q(composer, setModifier, boxModifier);
        O0.q_2 fillMaxSize = androidx.compose.foundation.layout.c_2.c;
        m0.u_2 columnPolicy = m0.s_2.a(m0.k_2.c, O0.b_2.Y, composer, 0);
        int columnKeyHash = composer.P;
        C0.r0_2 columnLocals = composer.m();
        O0.q_2 columnModifier = O0.a_2.d(composer, fillMaxSize);
        composer.U();
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.d0();
        }
        C0.d_2.Q(composer, setMeasurePolicy, columnPolicy);
        C0.d_2.Q(composer, setLocals, columnLocals);
        if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), Integer.valueOf(columnKeyHash))) {
            Y3.J0_2.t(columnKeyHash, composer, columnKeyHash, setKeyHash);
        }
        C0.d_2.Q(composer, setModifier, columnModifier);
        // Full width, 12 to the sides and 6 above and below, as in the chat's own search field.
        SearchField.render(this.searchQuery == null ? "" : this.searchQuery, this.onSearchQueryChange,
                androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.c_2.d(companion, 1.0f), 12, 6),
                "Search conversations...", true, composer, 28032, 0);
        // Draws nothing while no group call runs (idle or ended).
        ConversationScreens.GroupCallStatus(this.groupCallState, this.onHangUpGroupCall, this.isGroupMuted,
                this.onToggleGroupMute, composer, 0);
        if (this.conversations.isEmpty()) {
            composer.Q(-1601440164);
            ConversationScreens.EmptyConversationsState(companion, composer, 6);
            composer.p(false);
        } else {
            composer.Q(-1601302529);
            composer.Q(-1601298912);
            // Only the list and the click callback are compared; the three dialog states are
            // passed as they are and never trigger a rebuild on their own.
            boolean listChanged = composer.h(this.conversations) | composer.h(this.onConversationClick);
            Object listSlot = composer.G();
            // A new ConversationListItems is made when either compared input changed or the slot
            // holds the C0.l_2.a marker, and a0 stores it for the next pass.
            if (listChanged || listSlot == C0.l_2.a) {
                listSlot = new ConversationListItems(this.conversations, this.onConversationClick, this.menuTarget,
                        this.renameTarget, this.deleteTarget);
                composer.a0(listSlot);
            }
            j6.c_2 listContent = (j6.c_2) listSlot;
            composer.p(false);
            Z3.s3_2.a(androidx.compose.foundation.layout.c_2.d(companion, 1.0f), null, null, false, null, null, null, true,
                    listContent, composer, 6, 254);
            composer.p(false);
        }
        // This p(true) closes the Column node, so the grid below is emitted into the Box beside
        // it; the last p(true) closes the Box.
        composer.p(true);
        composer.Q(-1601122290);
        // The grid covers the whole body and carries the end-call button.
        if (this.groupExecutor != null) {
            // The grid's end-call button gets onHangUpGroupCall, the same callback the status bar
            // receives.
            ConversationScreens.VideoTrackGrid(this.groupExecutor, this.eglContext, this.onHangUpGroupCall, composer, 0);
        }
        composer.p(false);
        composer.p(true);
        return kotlin.Unit.INSTANCE;
    }
}
