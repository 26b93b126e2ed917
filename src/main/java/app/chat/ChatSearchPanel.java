/*
 * Draws the chat screen body inside the padding it receives: an optional search field, a banner
 * for unverified contacts, and then either a loading placeholder or the message list.
 * ChatSearchPanel holds the callbacks and state its caller supplies, and c reads them on each
 * pass, taking chatScreen as the source of loading, verification, safety number and message items.
 * A showDialog flag, kept across passes, links the banner, the safety number dialog and
 * ResetLoadingCoroutine. Cached lambdas and effects are rebuilt only when the inputs they capture
 * are reported as changed, so any newly captured input needs to join that change check.
 */
package app.chat;

import app.actions.ScreenContents;
import app.actions.ButtonContent;
import app.actions.SetStateAction;
import app.desktop.CallActionHandler;
import app.identity.SearchField;

import com.telvinex.app.security.SecureWindowKt;

import java.util.Set;

import z0.f2;
import z0.m2_2;
import z0.n2_2;

/**
 * Holds every input the panel body reads; all fields are final, so new values arrive only through
 * a new ChatSearchPanel.
 */
public final class ChatSearchPanel implements j6.f_2 {
    public final j6.a_2 onDismissSearch;
    public final boolean isSearchActive;
    public final String searchBarQuery;
    public final j6.c_2 onSearchQueryChanged;
    public final j6.c_2 onMemberPromiseResolve;
    /**
     * Passed both to ScrollToLatestEffect and to the message list as listState, so both work on
     * the same object.
     */
    public final n0.w_2 networkMonitor;
    public final j6.e_2 onAction;
    /**
     * Handed to CallActionHandler, which builds the list content; a change in this set leads to a
     * new handler.
     */
    public final Set groupChatInviteUrls;
    public final ConversationUiState chatScreen;

    public ChatSearchPanel(ConversationUiState chatScreen, j6.a_2 onDismissSearch, boolean isSearchActive, String searchBarQuery, j6.c_2 onSearchQueryChanged, n0.w_2 networkMonitor, j6.c_2 onMemberPromiseResolve, j6.e_2 onAction, Set groupChatInviteUrls) {
        this.chatScreen = chatScreen;
        this.onDismissSearch = onDismissSearch;
        this.isSearchActive = isSearchActive;
        this.searchBarQuery = searchBarQuery;
        this.onSearchQueryChanged = onSearchQueryChanged;
        this.networkMonitor = networkMonitor;
        this.onMemberPromiseResolve = onMemberPromiseResolve;
        this.onAction = onAction;
        this.groupChatInviteUrls = groupChatInviteUrls;
    }

    /**
     * Static helper that writes value straight into the given state holder through setValue.
     */
    public static final void assignFlag(C0.g0_2 mutableState, boolean value) {
        mutableState.setValue(value);
    }

    @Override
    public final Object c(Object padding, Object composer, Object changed) {
        m0.Z_2 paddingValues = (m0.Z_2) padding;
        C0.m_2 composerArg = (C0.m_2) composer;
        int intValue = ((Number) changed).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
        C0.q_2 skippedComposer;
        // When changed has neither the 2 nor the 4 bit set, the padding check decides: a reported
        // change adds 4, otherwise 2 is added. The body is skipped only if the result masked with
        // 0x13 equals 18 and x() also returns true. For example, changed 16 with no padding change
        // gives 16|2 = 18, and 18 & 0x13 = 18, so x() is consulted. Changed 0 gives 2 or 4, never
        // 18, so the body always draws.
        if ((((intValue & 6) == 0 ? intValue | (((C0.q_2) composerArg).f(paddingValues) ? 4 : 2) : intValue) & 0x13) == 18
                && (skippedComposer = (C0.q_2) composerArg).x()) {
            skippedComposer.L();
        } else {
            C0.q_2 composerImpl = (C0.q_2) composerArg;
            composerImpl.Q(28370615);
            // The dialog flag is created as a false state only when the slot holds the empty
            // marker, so later passes get the same object back instead of resetting it to false.
            Object showDialogSlot = composerImpl.G();
            C0.a0_2 emptySlot = C0.l_2.a;
            if (showDialogSlot == emptySlot) {
                showDialogSlot = C0.d_2.J(Boolean.FALSE, C0.a0_2.R);
                composerImpl.a0(showDialogSlot);
            }
            C0.g0_2 showDialog = (C0.g0_2) showDialogSlot;
            composerImpl.p(false);
            ConversationUiState chatListState = this.chatScreen;
            Boolean verifiedKey = chatListState.contactVerified;
            composerImpl.Q(28376194);
            boolean stateChanged = composerImpl.f(chatListState);
            Object resetSlot = composerImpl.G();
            // ResetLoadingCoroutine captures chatListState and showDialog. It is replaced whenever
            // chatListState is reported changed, so it never keeps an older screen state.
            if (stateChanged || resetSlot == emptySlot) {
                resetSlot = new ResetLoadingCoroutine(chatListState, showDialog, null);
                composerImpl.a0(resetSlot);
            }
            j6.e_2 resetEffect = (j6.e_2) resetSlot;
            composerImpl.p(false);
            C0.d_2.e(composerImpl, resetEffect, verifiedKey);
            // This numbered group is opened before the dialog check and closed after it, so the
            // open and close calls stay balanced whether the dialog shows or not.
            composerImpl.Q(28383217);
            // Safety number dialog, only once a safety number is available
            if (((Boolean) showDialog.getValue()).booleanValue() && chatListState.safetyNumber != null) {
                SecureWindowKt.SecureDialogWindow(composerImpl, 0);
                composerImpl.Q(28387953);
                Object dismissSlot = composerImpl.G();
                // Built once from the empty slot and never rebuilt; that is enough because
                // showDialog is itself the same remembered object on every pass.
                if (dismissSlot == emptySlot) {
                    dismissSlot = new SetStateAction(11, showDialog);
                    composerImpl.a0(dismissSlot);
                }
                kotlin.jvm.functions.Function0 onDismissRequest = (kotlin.jvm.functions.Function0) dismissSlot;
                composerImpl.p(false);
                // The dialog's content pieces are ScreenContents over onDismissSearch and
                // showDialog, ButtonContent over showDialog, and ChatTitleContent over
                // chatListState. Each is wrapped with its own fixed key, and the dialog also takes
                // the shared ChatScreenSingletons.dialogTitle.
                z0.z0_2.a(onDismissRequest, K0.g_2.b(-1046979955, new ScreenContents(this.onDismissSearch, 2, showDialog), composerImpl), null, K0.g_2.b(449095311, new ButtonContent(1, showDialog), composerImpl), null, ChatScreenSingletons.dialogTitle, K0.g_2.b(545724562, new ChatTitleContent(chatListState, 1), composerImpl), null, 0L, 0L, 0L, 0L, 0.0f, null, composerImpl, 1772598, 0, 16276);
            }
            composerImpl.p(false);
            O0.n_2 baseModifier = O0.n_2.b;
            // paddingValues from the caller is applied to the column modifier, so every child
            // below sits inside that padding.
            O0.q_2 paddedModifier = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.layout.c_2.c, paddingValues);
            m0.u_2 columnPolicy = m0.s_2.a(m0.k_2.c, O0.b_2.Y, composerImpl, 0);
            int keyHash = composerImpl.P;
            C0.r0_2 localMap = composerImpl.m();
            O0.q_2 columnModifier = O0.a_2.d(composerImpl, paddedModifier);
            l1.k_2.K.getClass();
            l1.i nodeFactory = l1.j_2.b;
            composerImpl.U();
            // A new column node comes from nodeFactory only when composerImpl.O is true; otherwise
            // d0 is called instead. Either way, the measure policy, local map and modifier are
            // written afterwards.
            if (composerImpl.O) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.d0();
            }
            l1.h_2 setMeasurePolicy = l1.j_2.f;
            C0.d_2.Q(composerImpl, setMeasurePolicy, columnPolicy);
            l1.h_2 setLocalMap = l1.j_2.e;
            C0.d_2.Q(composerImpl, setLocalMap, localMap);
            l1.h_2 setKeyHash = l1.j_2.g;
            // The key hash is written only when O is true or the stored value differs from
            // keyHash, so an unchanged hash causes no extra write.
            if (composerImpl.O || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.G(), Integer.valueOf(keyHash))) {
                Y3.J0_2.t(keyHash, composerImpl, keyHash, setKeyHash);
            }
            l1.h_2 setModifier = l1.j_2.d;
            C0.d_2.Q(composerImpl, setModifier, columnModifier);
            composerImpl.Q(869701643);
            boolean searchActive = this.isSearchActive;
            if (searchActive) {
                // The query text and its change callback come straight from the caller, so this
                // panel keeps no copy of the query. The field is full width and padded by 12 and
                // 6.
                SearchField.render(this.searchBarQuery, this.onSearchQueryChanged, androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0f), 12, 6), "Search in chat...", true, composerImpl, 28032, 0);
            }
            composerImpl.p(false);
            composerImpl.Q(869719830);
            boolean loading = chatListState.isLoading;
            // Tappable banner for contacts whose safety number is not verified
            if (!loading && !chatListState.contactVerified && !chatListState.safetyAcknowledged) {
                O0.q_2 bannerBackground = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0f), V0.r_2.b(V0.G_2.d(4294948972L), 0.15f), V0.G_2.a);
                composerImpl.Q(869728623);
                Object clickSlot = composerImpl.G();
                if (clickSlot == emptySlot) {
                    // The banner's click action is a SetStateAction over the same showDialog flag
                    // the dialog reads. Even so, the dialog still needs a non-null safetyNumber
                    // before it appears.
                    clickSlot = new SetStateAction(12, showDialog);
                    composerImpl.a0(clickSlot);
                }
                kotlin.jvm.functions.Function0 onBannerClick = (kotlin.jvm.functions.Function0) clickSlot;
                composerImpl.p(false);
                O0.q_2 bannerModifier = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.a_2.d(bannerBackground, false, null, onBannerClick, 7), 16, 10);
                j1.H_2 boxPolicy = m0.o_2.e(O0.b_2.M, false);
                int bannerKeyHash = composerImpl.P;
                C0.r0_2 bannerLocalMap = composerImpl.m();
                O0.q_2 boxModifier = O0.a_2.d(composerImpl, bannerModifier);
                composerImpl.U();
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory);
                } else {
                    composerImpl.d0();
                }
                C0.d_2.Q(composerImpl, setMeasurePolicy, boxPolicy);
                C0.d_2.Q(composerImpl, setLocalMap, bannerLocalMap);
                if (composerImpl.O || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.G(), Integer.valueOf(bannerKeyHash))) {
                    Y3.J0_2.t(bannerKeyHash, composerImpl, bannerKeyHash, setKeyHash);
                }
                C0.d_2.Q(composerImpl, setModifier, boxModifier);
                u1.I_2 bannerStyle = ((m2_2) composerImpl.k(n2_2.a)).n;
                f2.b("\u26a0 Unverified contact. Tap to verify Safety Number.", null, V0.G_2.d(4294948972L), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bannerStyle, composerImpl, 390, 0, 65530);
                // Closes the banner box opened by U above; the enclosing numbered group closes
                // next with p(false).
                composerImpl.p(true);
            }
            composerImpl.p(false);
            // While loading, neither the scroll effect nor the list is built; only m0.c_2.a with
            // m0.v_2.b() is emitted.
            if (loading) {
                composerImpl.Q(1192230776);
                m0.c_2.a(composerImpl, m0.v_2.b());
                composerImpl.p(false);
            } else {
                composerImpl.Q(1192432617);
                Boolean searchKey = searchActive;
                // The item count is read from items.size(), for example 10 before and 11 after a
                // new message. It goes to the scroll effect call next to searchActive.
                Integer messageCount = Integer.valueOf(chatListState.items.size());
                composerImpl.Q(869753243);
                boolean scrollKeysChanged = composerImpl.g(searchActive) | composerImpl.f(chatListState);
                Object scrollSlot = composerImpl.G();
                n0.w_2 listState = this.networkMonitor;
                // ScrollToLatestEffect is rebuilt when searchActive or chatListState is reported
                // changed. It also captures listState, which is not part of that check.
                if (scrollKeysChanged || scrollSlot == emptySlot) {
                    scrollSlot = new ScrollToLatestEffect(searchActive, chatListState, listState, null);
                    composerImpl.a0(scrollSlot);
                }
                j6.e_2 scrollEffect = (j6.e_2) scrollSlot;
                composerImpl.p(false);
                C0.d_2.f(searchKey, messageCount, scrollEffect, composerImpl);
                O0.q_2 listModifier = androidx.compose.foundation.layout.c_2.d(m0.v_2.b(), 1.0f);
                float horizontalPadding = 12;
                float verticalPadding = 8;
                // The same 12 and 8 pair fills all four padding values, and items are spaced 4
                // apart.
                m0.a0_2 contentPadding = new m0.a0_2(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                m0.h_2 itemSpacing = new m0.h_2(4);
                composerImpl.Q(869773448);
                boolean stateDiffers = composerImpl.f(chatListState);
                j6.c_2 resolveCallback = this.onMemberPromiseResolve;
                boolean resolveDiffers = stateDiffers | composerImpl.f(resolveCallback);
                j6.e_2 actionCallback = this.onAction;
                boolean actionDiffers = resolveDiffers | composerImpl.f(actionCallback);
                Set inviteUrls = this.groupChatInviteUrls;
                // The non-short-circuit | makes every check run on each pass, even after an
                // earlier one has already reported a change. A new chatListState, resolve
                // callback, action callback or invite set therefore rebuilds CallActionHandler;
                // the last argument, 2, stays fixed.
                boolean contentChanged = composerImpl.h(inviteUrls) | actionDiffers;
                Object contentSlot = composerImpl.G();
                if (contentChanged || contentSlot == emptySlot) {
                    contentSlot = new CallActionHandler(chatListState, resolveCallback, actionCallback, inviteUrls, 2);
                    composerImpl.a0(contentSlot);
                }
                j6.c_2 listContent = (j6.c_2) contentSlot;
                composerImpl.p(false);
                // The list receives the same listState object that ScrollToLatestEffect captured.
                Z3.s3_2.a(listModifier, listState, contentPadding, true, itemSpacing, null, null, false, listContent, composerImpl, 28080, 224);
                composerImpl.p(false);
            }
            // Closes the column node opened near the top of the else branch.
            composerImpl.p(true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
