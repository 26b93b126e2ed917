/*
 * Builds Jetpack Compose screens for a conversation list: ConversationsScreen lays out a scaffold
 * and up to three dialogs, ConversationRow draws one entry, EmptyConversationsState draws a
 * placeholder, VideoTrackGrid shows local and remote group-call video, and GroupCallStatus shows a
 * call bar. Each composable folds its $changed arguments into $dirty bits and skips its body when
 * every tracked input reports no change and x() is true. On every exit, early ones included, it
 * stores a restart object built from its own arguments into the scope returned by r(). State that
 * must outlive a pass lives in C0.g0_2 holders, created only when the slot read equals C0.l_2.a.
 */
package app.chat;

import Y3.t6_2;

import Z3.m4_2;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.guest.CallState;
import app.guest.FailedState;
import app.guest.SessionState;
import app.guest.GroupCallSession;
import app.guest.LiveState;
import app.model.Conversation;
import app.net.Event;
import app.theme.AppColors;
import app.theme.AppIcons;
import app.actions.SetStateAction;
import app.chat.flow.MiscLambdaDispatch;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.webrtc.EglBase;
import org.webrtc.VideoTrack;

import z0.f2;
import z0.m2_2;
import z0.n2_2;

/**
 * Holds only static composables and one helper, with no fields, so no state is shared between
 * calls except what each composable keeps in its own holders.
 */
public abstract class ConversationScreens {
    /**
     * Draws the conversation list screen. Its parameters are described by three change words:
     * $changed covers the first ten, $changed1 the next ten and $changed2 the last two. Each
     * parameter at index i owns a three-bit slot starting at bit 3i+1, so mask 6 is index 0, 0x30
     * is index 1 and 0x180 is index 2. Bit 0 of each word takes part in the skip test below.
     */
    public static final void ConversationsScreen(List conversations, String identityName, Event event, CallState callState,
            j6.c_2 onConversationClick, j6.a_2 onContactsClick, j6.a_2 onSettingsClick, j6.a_2 onRestoreAccount,
            j6.a_2 onSignOut, j6.e_2 onStartCall, j6.a_2 onStartCallFromEmpty, SessionState groupCallState,
            GroupCallSession groupMediaManager, EglBase.Context webrtcContext, boolean isGroupMuted,
            j6.a_2 onToggleGroupMute, j6.e_2 onJoinGroupCall, boolean optionEnabled, j6.e_2 onRetryPendingMessages,
            j6.c_2 onLeaveGroupCall, String myUserId, j6.c_2 onMarkAllRead, C0.m_2 $composer, int $changed,
            int $changed1, int $changed2) {
        // Only these four references are checked. identityName may be null and has its own branch
        // below, and the remaining parameters are passed on without a check here.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(conversations, "conversations");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onConversationClick, "onConversationClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onContactsClick, "onContactsClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onSettingsClick, "onSettingsClick");
        C0.q_2 $composer2 = (C0.q_2) $composer;
        $composer2.S(1825649012);
        int $dirty;
        // Worked example: with $changed = 0 the conversations slot is empty, so h(conversations)
        // decides, giving 4 when it is true and 2 when it is false. If the caller already set bits
        // under mask 6, those bits pass through unchanged and no check runs. The later slots
        // repeat this pattern with the values shifted by three bits for each index, for example
        // 32/16 under 0x30 and 256/128 under 0x180.
        if (($changed & 6) == 0) {
            $dirty = ($composer2.h(conversations) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.f(identityName) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            // The third bit of the event slot, 0x200, chooses which of the two comparisons runs, f
            // or h. groupCallState uses 0x40 in $changed1 in the same way.
            $dirty |= (($changed & 0x200) == 0 ? $composer2.f(event) : $composer2.h(event)) ? 256 : 128;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer2.h(onConversationClick) ? 16384 : 8192;
        }
        if (($changed & 0x30000) == 0) {
            $dirty |= $composer2.h(onContactsClick) ? 131072 : 65536;
        }
        if (($changed & 0x180000) == 0) {
            $dirty |= $composer2.h(onSettingsClick) ? 1048576 : 524288;
        }
        if (($changed & 0x30000000) == 0) {
            $dirty |= $composer2.h(onStartCall) ? 536870912 : 268435456;
        }
        int $dirty2;
        // Same encoding for the second word: onStartCallFromEmpty is index 0 (mask 6) and
        // onLeaveGroupCall is index 9 (mask 0x30000000). No slot is computed for optionEnabled at
        // index 7.
        if (($changed1 & 6) == 0) {
            $dirty2 = $changed1 | ($composer2.h(onStartCallFromEmpty) ? 4 : 2);
        } else {
            $dirty2 = $changed1;
        }
        if (($changed1 & 0x30) == 0) {
            $dirty2 |= (($changed1 & 0x40) == 0 ? $composer2.f(groupCallState) : $composer2.h(groupCallState)) ? 32 : 16;
        }
        if (($changed1 & 0x180) == 0) {
            $dirty2 |= $composer2.h(groupMediaManager) ? 256 : 128;
        }
        if (($changed1 & 0xc00) == 0) {
            $dirty2 |= $composer2.h(webrtcContext) ? 2048 : 1024;
        }
        if (($changed1 & 0x6000) == 0) {
            $dirty2 |= $composer2.g(isGroupMuted) ? 16384 : 8192;
        }
        if (($changed1 & 0x30000) == 0) {
            $dirty2 |= $composer2.h(onToggleGroupMute) ? 131072 : 65536;
        }
        if (($changed1 & 0x180000) == 0) {
            $dirty2 |= $composer2.h(onJoinGroupCall) ? 1048576 : 524288;
        }
        if (($changed1 & 0x6000000) == 0) {
            $dirty2 |= $composer2.h(onRetryPendingMessages) ? 67108864 : 33554432;
        }
        if (($changed1 & 0x30000000) == 0) {
            $dirty2 |= $composer2.h(onLeaveGroupCall) ? 536870912 : 268435456;
        }
        int $dirty3;
        // The third word holds only myUserId (mask 6) and onMarkAllRead (mask 0x30).
        if (($changed2 & 6) == 0) {
            $dirty3 = $changed2 | ($composer2.f(myUserId) ? 4 : 2);
        } else {
            $dirty3 = $changed2;
        }
        if (($changed2 & 0x30) == 0) {
            $dirty3 |= $composer2.h(onMarkAllRead) ? 32 : 16;
        }
        // Skip when none of the parameters changed
        if (($dirty & 0x10092093) == 269033618 && ($dirty2 & 0x12092493) == 302589074 && ($dirty3 & 0x13) == 18
                && $composer2.x()) {
            // This branch needs all three comparisons to match. For example, 0x10092093 keeps bit
            // 0 plus the low bit of each computed slot, and 269033618 is 0x10092092, the same mask
            // with bit 0 clear. So every computed slot must hold the value 2 (the no-change
            // result) and bit 0 must be clear; $dirty2 and $dirty3 use the same scheme with
            // 0x12092493 and 0x13.
            $composer2.L();
        } else {
            // Sentinel used in every slot comparison below: a read equal to empty means nothing is
            // stored yet, so the value is built and passed to a0.
            C0.a0_2 empty = C0.l_2.a;
            $composer2.Q(-1396572074);
            // Without an identity, only a full-size element with the color scheme's n background
            // is emitted. The pass then ends early, and the group opened with Q is closed first so
            // the groups stay balanced.
            if (identityName == null) {
                m0.o_2.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.c,
                        ((z0.Z_2) $composer2.k(z0.b0_2.a)).n, V0.G_2.a), $composer2, 0);
                $composer2.p(false);
                C0.w0_2 scope = $composer2.r();
                if (scope != null) {
                    // The early exit still registers a restart, tagged 1 to tell it from the
                    // normal exit's 0, so the screen can run again once identityName is set.
                    scope.d = new ConversationsScreenRestart(conversations, identityName, event, callState,
                            onConversationClick, onContactsClick, onSettingsClick, onRestoreAccount, onSignOut,
                            onStartCall, onStartCallFromEmpty, groupCallState, groupMediaManager, webrtcContext,
                            isGroupMuted, onToggleGroupMute, onJoinGroupCall, optionEnabled, onRetryPendingMessages,
                            onLeaveGroupCall, myUserId, onMarkAllRead, $changed, $changed1, $changed2, 1);
                }
                return;
            }
            // Three nullable Conversation holders record which conversation an action targets.
            // Each starts at null and is created only on the first pass, so a selection survives
            // later passes; a non-null value in changePenConversation or deleteConversation opens
            // the matching dialog further down.
            Object safetyNumberValue = A.k_2.a($composer2, false, -1396566637);
            C0.a0_2 policy = C0.a0_2.R;
            if (safetyNumberValue == empty) {
                safetyNumberValue = C0.d_2.J(null, policy);
                $composer2.a0(safetyNumberValue);
            }
            C0.g0_2 safetyNumberConversation = (C0.g0_2) safetyNumberValue;
            Object changePenValue = A.k_2.a($composer2, false, -1396564391);
            if (changePenValue == empty) {
                changePenValue = C0.d_2.J(null, policy);
                $composer2.a0(changePenValue);
            }
            C0.g0_2 changePenConversation = (C0.g0_2) changePenValue;
            Object deleteValue = A.k_2.a($composer2, false, -1396561959);
            if (deleteValue == empty) {
                deleteValue = C0.d_2.J(null, policy);
                $composer2.a0(deleteValue);
            }
            C0.g0_2 deleteConversation = (C0.g0_2) deleteValue;
            $composer2.p(false);
            // Android Context taken from the composition locals; it feeds the handler rebuilt
            // below when it changes.
            Context localContext = (Context) $composer2.k(AndroidCompositionLocals_androidKt.b);
            $composer2.Q(-1396540693);
            Object permissionValue = $composer2.G();
            if (permissionValue == empty) {
                // This flag starts false and, while true, shows the third dialog below. It is
                // handed to ScaffoldContent, ButtonContent, PermissionRequestContent and the
                // dismiss action, which are the only places that can change it in this file.
                permissionValue = C0.d_2.J(Boolean.FALSE, policy);
                $composer2.a0(permissionValue);
            }
            C0.g0_2 hasContactsPermission = (C0.g0_2) permissionValue;
            Object pickerModeValue = A.k_2.a($composer2, false, -1396538681);
            if (pickerModeValue == empty) {
                // Picker mode starts at the integer 3 and is shared by MicPermissionHandler and
                // InviteSettingsContent; readIntState is the unboxing helper for holders of this
                // shape.
                pickerModeValue = C0.d_2.J(3, policy);
                $composer2.a0(pickerModeValue);
            }
            C0.g0_2 contactPickerMode = (C0.g0_2) pickerModeValue;
            Object pendingScanValue = A.k_2.a($composer2, false, -1396535893);
            if (pendingScanValue == empty) {
                pendingScanValue = C0.d_2.J(Boolean.FALSE, policy);
                $composer2.a0(pendingScanValue);
            }
            C0.g0_2 pendingScan = (C0.g0_2) pendingScanValue;
            $composer2.p(false);
            Object scopeHolder = $composer2.G();
            if (scopeHolder == empty) {
                // The scope from C0.d_2.y is built once and wrapped in a C0.A_2 holder. Later
                // passes read the same M field, so MicPermissionHandler keeps receiving the same
                // scope.
                A6.c_2 newScope = C0.d_2.y($composer2);
                C0.A_2 holder = new C0.A_2(newScope);
                $composer2.a0(holder);
                scopeHolder = holder;
            }
            A6.c_2 composeScope = ((C0.A_2) scopeHolder).M;
            f.a_2 contract = new f.a_2(2);
            $composer2.Q(-1396524588);
            // Worked example: onStartCall is index 9, whose slot spans 0x70000000 including its
            // flag bit. A reported change stores 4 << 27 = 536870912 there. The non-short-circuit
            // | makes all three h checks run on every pass, so a fresh MicPermissionHandler is
            // built whenever any input changed or nothing is stored yet.
            boolean invalid = ($dirty & 0x70000000) == 536870912
                    | ($composer2.h(localContext) | $composer2.h(onJoinGroupCall) | $composer2.h(composeScope));
            Object resultHandler = $composer2.G();
            if (invalid || resultHandler == empty) {
                MicPermissionHandler handler = new MicPermissionHandler(localContext, onJoinGroupCall, composeScope,
                        onStartCall, contactPickerMode, pendingScan);
                $composer2.a0(handler);
                resultHandler = handler;
            }
            j6.c_2 onPermissionResult = (j6.c_2) resultHandler;
            $composer2.p(false);
            // The launcher pairs contract f.a_2(2) with the handler above, so results from it
            // reach MicPermissionHandler; it is passed only to PermissionRequestContent in the
            // contacts dialog.
            c.i permissionLauncher = Z3.j_2.a(contract, onPermissionResult, $composer2, 0);
            // Scaffold with two content lambdas. ScaffoldContent receives the identity, event,
            // navigation callbacks and the dialog flag. ConversationsContent receives the list,
            // the group-call inputs and all three target holders; safetyNumberConversation is
            // handed nowhere else in this file.
            z0.B1_2.a(null,
                    K0.g_2.b(-239908304, new ScaffoldContent(identityName, event, onContactsClick,
                            onSettingsClick, hasContactsPermission), $composer2),
                    null, null, null, 0, ((z0.Z_2) $composer2.k(z0.b0_2.a)).n, 0L, null,
                    K0.g_2.b(-1624839547,
                            new ConversationsContent(myUserId, onMarkAllRead, groupCallState, onStartCallFromEmpty,
                                    isGroupMuted, onToggleGroupMute, groupMediaManager, webrtcContext, conversations,
                                    onConversationClick, safetyNumberConversation, changePenConversation,
                                    deleteConversation),
                            $composer2),
                    $composer2, 805306416, 445);
            // Read after the scaffold, so a target set during this pass shows its dialog on the
            // next pass. The Q before the if and the p(false) after it run on both outcomes.
            Conversation changePenTarget = (Conversation) changePenConversation.getValue();
            $composer2.Q(-1396195601);
            if (changePenTarget != null) {
                $composer2.Q(-1014080770);
                // editedName is re-seeded from contactName whenever the target's id is reported
                // changed. Example: switching the target from conversation A to conversation B
                // resets the field to B's contactName instead of keeping text typed for A.
                boolean idChanged = $composer2.f(changePenTarget.id);
                Object nameValue = $composer2.G();
                if (idChanged || nameValue == empty) {
                    nameValue = C0.d_2.J(changePenTarget.contactName, policy);
                    $composer2.a0(nameValue);
                }
                C0.g0_2 editedName = (C0.g0_2) nameValue;
                Object dismissValue = A.k_2.a($composer2, false, -1014077374);
                if (dismissValue == empty) {
                    dismissValue = new SetStateAction(2, changePenConversation);
                    $composer2.a0(dismissValue);
                }
                kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) dismissValue;
                $composer2.p(false);
                // The confirm slot gets the target, onRetryPendingMessages, the edited name and
                // the holder. The dismiss action and SecurityCodeLambda get the holder, so either
                // can act on the target.
                z0.z0_2.a(onDismiss,
                        K0.g_2.b(573508216, new ChangePenConfirmButton(changePenTarget, onRetryPendingMessages,
                                editedName, changePenConversation), $composer2),
                        null, K0.g_2.b(1387563190, new SecurityCodeLambda(changePenConversation), $composer2),
                        null, ConversationComposables.changePenDialogTitle,
                        K0.g_2.b(-1686321645, new SecureDialogContent(changePenTarget, editedName), $composer2), null,
                        0L, 0L, 0L, 0L, 0.0F, null, $composer2, 1772598, 0, 16276);
            }
            $composer2.p(false);
            // The delete dialog follows the same shape: the dismiss action is built once around
            // deleteConversation, and ConversationSheet receives onLeaveGroupCall with the target.
            Conversation deleteTarget = (Conversation) deleteConversation.getValue();
            $composer2.Q(-1396150211);
            if (deleteTarget != null) {
                $composer2.Q(-1014033854);
                Object dismissValue = $composer2.G();
                if (dismissValue == empty) {
                    dismissValue = new SetStateAction(3, deleteConversation);
                    $composer2.a0(dismissValue);
                }
                kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) dismissValue;
                $composer2.p(false);
                z0.z0_2.a(onDismiss,
                        K0.g_2.b(-1280102559, new ConversationSheet(onLeaveGroupCall, deleteTarget,
                                deleteConversation), $composer2),
                        null, K0.g_2.b(-657320417, new RetryContent(deleteConversation), $composer2), null,
                        ConversationComposables.deleteDialogTitle,
                        K0.g_2.b(276852796, new DeleteConversationDialog(deleteTarget), $composer2), null, 0L, 0L, 0L, 0L,
                        0.0F, null, $composer2, 1772598, 0, 16276);
            }
            $composer2.p(false);
            // The holder stores a Boolean, so the cast unboxes it. Nothing here writes true, so
            // the dialog appears only after one of the lambdas that received the holder sets it.
            if ((Boolean) hasContactsPermission.getValue()) {
                $composer2.Q(-1396125016);
                Object dismissValue = $composer2.G();
                if (dismissValue == empty) {
                    dismissValue = new SetStateAction(4, hasContactsPermission);
                    $composer2.a0(dismissValue);
                }
                kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) dismissValue;
                $composer2.p(false);
                z0.z0_2.a(onDismiss,
                        K0.g_2.b(-1908440150, new PermissionRequestContent(permissionLauncher,
                                hasContactsPermission, pendingScan), $composer2),
                        null,
                        K0.g_2.b(1357355308, new ButtonContent(hasContactsPermission), $composer2),
                        null, ConversationComposables.contactsPermissionDialogTitle,
                        K0.g_2.b(1961081199, new InviteSettingsContent(contactPickerMode, pendingScan),
                                $composer2),
                        null, 0L, 0L, 0L, 0L, 0.0F, null, $composer2, 1772598, 0, 16276);
            }
        }
        // Normal exit, reached after both a skip and a full pass, registers the restart with tag 0
        // and the original change words.
        C0.w0_2 scope = $composer2.r();
        if (scope != null) {
            scope.d = new ConversationsScreenRestart(conversations, identityName, event, callState, onConversationClick,
                    onContactsClick, onSettingsClick, onRestoreAccount, onSignOut, onStartCall, onStartCallFromEmpty,
                    groupCallState, groupMediaManager, webrtcContext, isGroupMuted, onToggleGroupMute,
                    onJoinGroupCall, optionEnabled, onRetryPendingMessages, onLeaveGroupCall, myUserId,
                    onMarkAllRead, $changed, $changed1, $changed2, 0);
        }
    }

    /**
     * Unboxes a holder's value through Number, so any boxed numeric type works. A value that is
     * not a Number fails the cast, and a null value fails at intValue.
     */
    public static final int readIntState(C0.g0_2 state) {
        return ((Number) state.getValue()).intValue();
    }

    /**
     * Draws one conversation entry: an avatar with the contact's initial, a column with a name
     * line and a preview line, and a trailing menu box. onLongClick is wired both to the row's
     * long press and to the menu icon.
     */
    public static final void ConversationRow(Conversation conversation, boolean isGroupMutedByOwner, j6.a_2 onClick,
            j6.a_2 onLongClick, j6.a_2 onVerifyClick, j6.a_2 onSecondaryAction, j6.a_2 onMenuClick,
            C0.m_2 $composer, int $changed) {
        C0.q_2 $composer2 = (C0.q_2) $composer;
        $composer2.S(-58408722);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer2.f(conversation) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.g(isGroupMutedByOwner) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer2.h(onClick) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer2.h(onLongClick) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer2.h(onVerifyClick) ? 16384 : 8192;
        }
        if (($changed & 0x30000) == 0) {
            $dirty |= $composer2.h(onSecondaryAction) ? 131072 : 65536;
        }
        if ((0x180000 & $changed) == 0) {
            $dirty |= $composer2.h(onMenuClick) ? 1048576 : 524288;
        }
        // Seven slots are tracked. 0x92493 keeps bit 0 and the low bit of each slot, and 599186 is
        // 0x92492, so a skip needs every parameter to report 2 and bit 0 to be clear.
        if (($dirty & 0x92493) == 599186 && $composer2.x()) {
            $composer2.L();
        } else {
            O0.n_2 companion = O0.n_2.b;
            // Click handling is applied before the background and padding in the modifier chain,
            // so the clickable area covers the padded region as well.
            O0.q_2 clickableModifier = androidx.compose.foundation.a_2.e(
                    androidx.compose.foundation.layout.c_2.d(companion, 1.0F), onLongClick, onClick);
            long rowBackground = AppColors.cardBackground;
            G3.g_2 rectangleShape = V0.G_2.a;
            O0.q_2 backgroundModifier = androidx.compose.foundation.a_2.a(clickableModifier, rowBackground,
                    rectangleShape);
            // padding is also passed to c_2.j as the verified icon's size, so changing it resizes
            // that icon too.
            float padding = 16;
            O0.q_2 paddedModifier = androidx.compose.foundation.layout.b_2.h(backgroundModifier, padding, 14);
            O0.h_2 centerVertically = O0.b_2.W;
            m0.b_2 startArrangement = m0.k_2.a;
            m0.f0_2 rowPolicy = m0.e0_2.b(startArrangement, centerVertically, $composer2, 48);
            int rowKeyHash = $composer2.P;
            C0.r0_2 rowLocals = $composer2.m();
            // Each block of the row repeats this setup: read P and m(), call O0.a_2.d with the
            // block's modifier, then call l on the constructor when O is true, otherwise d0. Keep
            // the order of the Q calls, and of the blocks, unchanged.
            O0.q_2 rowMaterialized = O0.a_2.d($composer2, paddedModifier);
            l1.k_2.K.getClass();
            l1.i nodeConstructor = l1.j_2.b;
            $composer2.U();
            if ($composer2.O) {
                $composer2.l(nodeConstructor);
            } else {
                $composer2.d0();
            }
            l1.h_2 setMeasurePolicy = l1.j_2.f;
            C0.d_2.Q($composer2, setMeasurePolicy, rowPolicy);
            l1.h_2 setLocals = l1.j_2.e;
            C0.d_2.Q($composer2, setLocals, rowLocals);
            l1.h_2 setKeyHash = l1.j_2.g;
            // The key hash is rewritten only when O is true or the stored value differs from
            // rowKeyHash, which avoids a write on passes where it already matches.
            if ($composer2.O || !kotlin.jvm.internal.Intrinsics.areEqual($composer2.G(), rowKeyHash)) {
                Y3.J0_2.t(rowKeyHash, $composer2, rowKeyHash, setKeyHash);
            }
            l1.h_2 setModifier = l1.j_2.d;
            C0.d_2.Q($composer2, setModifier, rowMaterialized);
            m0.h0_2 rowScope = m0.h0_2.a;
            O0.q_2 avatarModifier = t6_2.a(androidx.compose.foundation.layout.c_2.j(companion, 48), r0.e_2.a);
            C0.d1_2 localColorScheme = z0.b0_2.a;
            O0.q_2 avatarBackground = androidx.compose.foundation.a_2.a(avatarModifier,
                    ((z0.Z_2) $composer2.k(localColorScheme)).r, rectangleShape);
            j1.H_2 avatarPolicy = m0.o_2.e(O0.b_2.Q, false);
            int avatarKeyHash = $composer2.P;
            C0.r0_2 avatarLocals = $composer2.m();
            O0.q_2 avatarMaterialized = O0.a_2.d($composer2, avatarBackground);
            $composer2.U();
            if ($composer2.O) {
                $composer2.l(nodeConstructor);
            } else {
                $composer2.d0();
            }
            C0.d_2.Q($composer2, setMeasurePolicy, avatarPolicy);
            C0.d_2.Q($composer2, setLocals, avatarLocals);
            if ($composer2.O || !kotlin.jvm.internal.Intrinsics.areEqual($composer2.G(), avatarKeyHash)) {
                Y3.J0_2.t(avatarKeyHash, $composer2, avatarKeyHash, setKeyHash);
            }
            C0.d_2.Q($composer2, setModifier, avatarMaterialized);
            // Locale.ROOT keeps the upper-casing independent of the device language; for example,
            // a Turkish locale would turn 'i' into a dotted capital.
            String initial = s6.n_2.Q(1, conversation.contactName).toUpperCase(Locale.ROOT);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(initial, "toUpperCase(...)");
            C0.d1_2 localTypography = n2_2.a;
            u1.I_2 initialStyle = ((m2_2) $composer2.k(localTypography)).h;
            long textColor = V0.r_2.c;
            f2.b(initial, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    initialStyle, $composer2, 384, 0, 65530);
            // Ends the avatar block, so the spacer and the column that follow sit beside it inside
            // the row.
            $composer2.p(true);
            m0.c_2.a($composer2, androidx.compose.foundation.layout.c_2.n(12));
            O0.q_2 columnModifier = m0.g0_2.a();
            m0.u_2 columnPolicy = m0.s_2.a(m0.k_2.c, O0.b_2.Y, $composer2, 0);
            int columnKeyHash = $composer2.P;
            C0.r0_2 columnLocals = $composer2.m();
            O0.q_2 columnMaterialized = O0.a_2.d($composer2, columnModifier);
            $composer2.U();
            if ($composer2.O) {
                $composer2.l(nodeConstructor);
            } else {
                $composer2.d0();
            }
            C0.d_2.Q($composer2, setMeasurePolicy, columnPolicy);
            C0.d_2.Q($composer2, setLocals, columnLocals);
            if ($composer2.O || !kotlin.jvm.internal.Intrinsics.areEqual($composer2.G(), columnKeyHash)) {
                Y3.J0_2.t(columnKeyHash, $composer2, columnKeyHash, setKeyHash);
            }
            C0.d_2.Q($composer2, setModifier, columnMaterialized);
            O0.q_2 topLineModifier = androidx.compose.foundation.layout.c_2.d(companion, 1.0F);
            m0.e_2 spaceBetween = m0.k_2.f;
            m0.f0_2 topLinePolicy = m0.e0_2.b(spaceBetween, centerVertically, $composer2, 54);
            int topLineKeyHash = $composer2.P;
            C0.r0_2 topLineLocals = $composer2.m();
            O0.q_2 topLineMaterialized = O0.a_2.d($composer2, topLineModifier);
            $composer2.U();
            if ($composer2.O) {
                $composer2.l(nodeConstructor);
            } else {
                $composer2.d0();
            }
            C0.d_2.Q($composer2, setMeasurePolicy, topLinePolicy);
            C0.d_2.Q($composer2, setLocals, topLineLocals);
            if ($composer2.O || !kotlin.jvm.internal.Intrinsics.areEqual($composer2.G(), topLineKeyHash)) {
                Y3.J0_2.t(topLineKeyHash, $composer2, topLineKeyHash, setKeyHash);
            }
            C0.d_2.Q($composer2, setModifier, topLineMaterialized);
            O0.q_2 nameRowModifier = m0.g0_2.a();
            m0.f0_2 nameRowPolicy = m0.e0_2.b(startArrangement, centerVertically, $composer2, 48);
            int nameRowKeyHash = $composer2.P;
            C0.r0_2 nameRowLocals = $composer2.m();
            O0.q_2 nameRowMaterialized = O0.a_2.d($composer2, nameRowModifier);
            $composer2.U();
            if ($composer2.O) {
                $composer2.l(nodeConstructor);
            } else {
                $composer2.d0();
            }
            C0.d_2.Q($composer2, setMeasurePolicy, nameRowPolicy);
            C0.d_2.Q($composer2, setLocals, nameRowLocals);
            if ($composer2.O || !kotlin.jvm.internal.Intrinsics.areEqual($composer2.G(), nameRowKeyHash)) {
                Y3.J0_2.t(nameRowKeyHash, $composer2, nameRowKeyHash, setKeyHash);
            }
            C0.d_2.Q($composer2, setModifier, nameRowMaterialized);
            u1.I_2 nameStyle = ((m2_2) $composer2.k(localTypography)).h;
            long nameColor = ((z0.Z_2) $composer2.k(localColorScheme)).q;
            O0.q_2 nameModifier = rowScope.b(false);
            f2.b(conversation.contactName, nameModifier, nameColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                    null, nameStyle, $composer2, 0, 3120, 55288);
            $composer2.Q(1181057137);
            // The spacer and icon appear only for verified contacts. The surrounding Q/p(false)
            // pair runs in both cases.
            if (conversation.contactVerified) {
                m0.c_2.a($composer2, androidx.compose.foundation.layout.c_2.n(4));
                z0.q0_2.a(AppIcons.verified, "Verified", androidx.compose.foundation.layout.c_2.j(companion, padding),
                        textColor, $composer2, 3504, 0);
            }
            $composer2.p(false);
            $composer2.p(true);
            // Relative time of the last message
            long now = System.currentTimeMillis();
            // Worked example: elapsed 30,000 ms gives "Now"; 150,000 ms gives 150000 / 60000 = 2,
            // so "2m"; 5 hours gives a HH:mm clock time; 3 days gives a short weekday name; 10
            // days gives month and day. A timestamp in the future makes elapsed negative, which
            // also gives "Now". The label is recomputed only when this body runs.
            long timestamp = conversation.lastMessageAt;
            long elapsed = now - timestamp;
            String timeLabel;
            if (elapsed < 60000L) {
                timeLabel = "Now";
            } else if (elapsed < 3600000L) {
                timeLabel = elapsed / 60000 + "m";
            } else if (elapsed < 86400000L) {
                timeLabel = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(timestamp));
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(timeLabel, "format(...)");
            } else if (elapsed < 604800000L) {
                timeLabel = new SimpleDateFormat("EEE", Locale.getDefault()).format(new Date(timestamp));
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(timeLabel, "format(...)");
            } else {
                timeLabel = new SimpleDateFormat("MMM d", Locale.getDefault()).format(new Date(timestamp));
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(timeLabel, "format(...)");
            }
            u1.I_2 timeStyle = ((m2_2) $composer2.k(localTypography)).n;
            f2.b(timeLabel, null, ((z0.Z_2) $composer2.k(localColorScheme)).s, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, timeStyle, $composer2, 0, 0, 65530);
            $composer2.p(true);
            m0.c_2.a($composer2, androidx.compose.foundation.layout.c_2.e(companion, 2));
            O0.q_2 bottomLineModifier = androidx.compose.foundation.layout.c_2.d(companion, 1.0F);
            m0.f0_2 bottomLinePolicy = m0.e0_2.b(spaceBetween, centerVertically, $composer2, 54);
            int bottomLineKeyHash = $composer2.P;
            C0.r0_2 bottomLineLocals = $composer2.m();
            O0.q_2 bottomLineMaterialized = O0.a_2.d($composer2, bottomLineModifier);
            $composer2.U();
            if ($composer2.O) {
                $composer2.l(nodeConstructor);
            } else {
                $composer2.d0();
            }
            C0.d_2.Q($composer2, setMeasurePolicy, bottomLinePolicy);
            C0.d_2.Q($composer2, setLocals, bottomLineLocals);
            if ($composer2.O || !kotlin.jvm.internal.Intrinsics.areEqual($composer2.G(), bottomLineKeyHash)) {
                Y3.J0_2.t(bottomLineKeyHash, $composer2, bottomLineKeyHash, setKeyHash);
            }
            C0.d_2.Q($composer2, setModifier, bottomLineMaterialized);
            String lastMessage = conversation.lastMessagePreview;
            // An empty preview shows the fixed text "Encrypted message" instead of a blank line.
            String preview = lastMessage.length() == 0 ? "Encrypted message" : lastMessage;
            u1.I_2 previewStyle = ((m2_2) $composer2.k(localTypography)).k;
            long previewColor = ((z0.Z_2) $composer2.k(localColorScheme)).s;
            f2.b(preview, m0.g0_2.a(), previewColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    previewStyle, $composer2, 0, 3120, 55288);
            $composer2.Q(63766944);
            // The badge is drawn only for a positive unread count. ComposableSlot receives the
            // whole conversation, so its content comes from there.
            if (conversation.unreadCount > 0) {
                z0.w_2.a(null, textColor, V0.r_2.b,
                        K0.g_2.b(1456224683, new ComposableSlot(0, conversation), $composer2), $composer2, 3504);
            }
            $composer2.p(false);
            // These two p(true) calls end the bottom line and then the column, in that order; the
            // menu box that follows is a direct child of the row.
            $composer2.p(true);
            $composer2.p(true);
            j1.H_2 menuPolicy = m0.o_2.e(O0.b_2.M, false);
            int menuKeyHash = $composer2.P;
            C0.r0_2 menuLocals = $composer2.m();
            O0.q_2 menuMaterialized = O0.a_2.d($composer2, companion);
            $composer2.U();
            if ($composer2.O) {
                $composer2.l(nodeConstructor);
            } else {
                $composer2.d0();
            }
            C0.d_2.Q($composer2, setMeasurePolicy, menuPolicy);
            C0.d_2.Q($composer2, setLocals, menuLocals);
            if ($composer2.O || !kotlin.jvm.internal.Intrinsics.areEqual($composer2.G(), menuKeyHash)) {
                Y3.J0_2.t(menuKeyHash, $composer2, menuKeyHash, setKeyHash);
            }
            C0.d_2.Q($composer2, setModifier, menuMaterialized);
            K0.b_2 menuIcon = ConversationComposables.menuIcon;
            // Shifting by 9 moves the onLongClick slot (bits 10 to 12) down to bits 1 to 3, so the
            // menu icon call receives that parameter's change state in its first slot.
            int shiftedDirty = $dirty >> 9;
            z0.z0_2.e(onLongClick, null, false, null, null, menuIcon, $composer2, shiftedDirty & 0xe | 0x30000, 30);
            // The flags combine the isGroupMutedByOwner slot shifted down by 3 (mask 0xe) with the
            // onVerifyClick slot shifted down by 9 (mask 0x70), matching this call's first two
            // parameters.
            z0.l_2.a(isGroupMutedByOwner, onVerifyClick, null, 0L, null, null, null, 0L, 0.0F, 0.0F, null,
                    K0.g_2.b(1099495860, new DropdownMenuItems(onSecondaryAction, onMenuClick, 0), $composer2),
                    $composer2, $dirty >> 3 & 0xe | shiftedDirty & 0x70, 48);
            $composer2.p(true);
            $composer2.p(true);
        }
        C0.w0_2 scope = $composer2.r();
        if (scope != null) {
            scope.d = new ConversationRowRestart(conversation, isGroupMutedByOwner, onClick, onLongClick,
                    onVerifyClick, onSecondaryAction, onMenuClick, $changed, 0);
        }
    }

    /**
     * Centered column with a title and a hint in the color scheme's s color, the hint at 0.7
     * alpha. It has no inputs besides the modifier.
     */
    public static final void EmptyConversationsState(O0.q_2 modifier, C0.m_2 $composer, int $changed) {
        C0.q_2 $composer2 = (C0.q_2) $composer;
        $composer2.S(-123369639);
        O0.q_2 restartModifier;
        // OR-ing 6 forces bit 1 on, so the test reduces to bit 0 of $changed being clear; the
        // modifier's own change state plays no part in skipping.
        if ((($changed | 6) & 3) == 2 && $composer2.x()) {
            $composer2.L();
            restartModifier = modifier;
        } else {
            O0.n_2 companion = O0.n_2.b;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            O0.g_2 centerHorizontally = O0.b_2.Z;
            m0.u_2 columnPolicy = m0.s_2.a(m0.k_2.e, centerHorizontally, $composer2, 54);
            int keyHash = $composer2.P;
            C0.r0_2 locals = $composer2.m();
            O0.q_2 materialized = O0.a_2.d($composer2, fillMaxSize);
            l1.k_2.K.getClass();
            l1.i nodeConstructor = l1.j_2.b;
            $composer2.U();
            if ($composer2.O) {
                $composer2.l(nodeConstructor);
            } else {
                $composer2.d0();
            }
            C0.d_2.Q($composer2, l1.j_2.f, columnPolicy);
            C0.d_2.Q($composer2, l1.j_2.e, locals);
            l1.h_2 setKeyHash = l1.j_2.g;
            if ($composer2.O || !kotlin.jvm.internal.Intrinsics.areEqual($composer2.G(), keyHash)) {
                Y3.J0_2.t(keyHash, $composer2, keyHash, setKeyHash);
            }
            C0.d_2.Q($composer2, l1.j_2.d, materialized);
            C0.d1_2 localTypography = n2_2.a;
            u1.I_2 titleStyle = ((m2_2) $composer2.k(localTypography)).e;
            C0.d1_2 localColorScheme = z0.b0_2.a;
            f2.b("No conversations yet", null, ((z0.Z_2) $composer2.k(localColorScheme)).s, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, titleStyle, $composer2, 6, 0, 65530);
            m0.c_2.a($composer2, androidx.compose.foundation.layout.c_2.e(companion, 8));
            u1.I_2 bodyStyle = ((m2_2) $composer2.k(localTypography)).k;
            f2.b("Scan a QR code or share a deep link\nto start chatting.", null,
                    V0.r_2.b(((z0.Z_2) $composer2.k(localColorScheme)).s, 0.7F), 0L, null, null, null, 0L, null,
                    new F1.i(3), 0L, 0, false, 0, 0, null, bodyStyle, $composer2, 6, 0, 65018);
            $composer2.p(true);
            // After a full pass the restart receives companion; after a skip it receives the
            // modifier that was passed in.
            restartModifier = companion;
        }
        C0.w0_2 scope = $composer2.r();
        if (scope != null) {
            scope.d = new ForwardingComposable($changed, 0, restartModifier);
        }
    }

    /**
     * Shows the group call's local and remote video as tiles with an end-call button. It returns
     * without drawing while the session is null, while no EGL context is known, or while no tracks
     * exist, each case with its own restart tag.
     */
    public static final void VideoTrackGrid(GroupCallSession groupExecutor, EglBase.Context context, j6.a_2 onClick,
            C0.m_2 $composer, int $changed) {
        C0.q_2 $composer2 = (C0.q_2) $composer;
        $composer2.S(916942091);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer2.h(groupExecutor) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.h(context) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer2.h(onClick) ? 256 : 128;
        }
        // Three slots are tracked: 0x93 keeps bit 0 plus bits 1, 4 and 7, and 146 is 0x92, so
        // every input must report 2.
        if (($dirty & 0x93) == 146 && $composer2.x()) {
            $composer2.L();
        } else {
            // With no session there is nothing to watch; tag 1 marks this exit.
            if (groupExecutor == null) {
                C0.w0_2 scope = $composer2.r();
                if (scope != null) {
                    scope.d = new VideoTrackGridRestart(groupExecutor, context, onClick, $changed, 1);
                }
                return;
            }
            $composer2.Q(-1972974253);
            Object localTrackValue = $composer2.G();
            C0.a0_2 empty = C0.l_2.a;
            C0.a0_2 policy = C0.a0_2.R;
            if (localTrackValue == empty) {
                localTrackValue = C0.d_2.J(null, policy);
                $composer2.a0(localTrackValue);
            }
            // localTrack starts null, while eglContext starts as the context argument.
            // SetEglContext below can replace eglContext later when the argument changes.
            C0.g0_2 localTrack = (C0.g0_2) localTrackValue;
            Object eglContextValue = A.k_2.a($composer2, false, -1972971650);
            if (eglContextValue == empty) {
                eglContextValue = C0.d_2.J(context, policy);
                $composer2.a0(eglContextValue);
            }
            C0.g0_2 eglContext = (C0.g0_2) eglContextValue;
            $composer2.p(false);
            $composer2.Q(-1972968302);
            // VideoTrackWatcher is rebuilt when either the session or the context check is true,
            // and it is keyed by groupExecutor in C0.d_2.e. It receives both holders, so it is the
            // part that can fill localTrack.
            boolean invalid = $composer2.h(groupExecutor) | $composer2.h(context);
            Object localTrackEffectValue = $composer2.G();
            if (invalid || localTrackEffectValue == empty) {
                VideoTrackWatcher localTrackEffect = new VideoTrackWatcher(groupExecutor, context,
                        (androidx.compose.runtime.MutableState) localTrack, (androidx.compose.runtime.MutableState) eglContext);
                $composer2.a0(localTrackEffect);
                localTrackEffectValue = localTrackEffect;
            }
            kotlin.jvm.functions.Function2 localTrackBlock = (kotlin.jvm.functions.Function2) localTrackEffectValue;
            $composer2.p(false);
            C0.d_2.e($composer2, localTrackBlock, groupExecutor);
            $composer2.Q(-1972957542);
            boolean contextChanged = $composer2.h(context);
            Object eglEffectValue = $composer2.G();
            if (contextChanged || eglEffectValue == empty) {
                // Rebuilt whenever context changes and keyed by context. The third constructor
                // argument is null.
                eglEffectValue = new SetEglContext(context, eglContext, null);
                $composer2.a0(eglEffectValue);
            }
            j6.e_2 eglBlock = (j6.e_2) eglEffectValue;
            $composer2.p(false);
            C0.d_2.e($composer2, eglBlock, context);
            $composer2.Q(-1972937496);
            Object flowValue = $composer2.G();
            if (flowValue == empty) {
                // The flow is seeded with an empty map, so remoteTracks reads as empty until
                // RemoteSinkWatcher changes it; the flow and its holder are created only once.
                flowValue = y6.q_2.c(kotlin.collections.MapsKt.emptyMap());
                $composer2.a0(flowValue);
            }
            y6.N_2 remoteTracksFlow = (y6.N_2) flowValue;
            Object flowHolderValue = A.k_2.a($composer2, false, -1972932976);
            if (flowHolderValue == empty) {
                flowHolderValue = C0.d_2.J(remoteTracksFlow, policy);
                $composer2.a0(flowHolderValue);
            }
            C0.g0_2 remoteTracksHolder = (C0.g0_2) flowHolderValue;
            $composer2.p(false);
            $composer2.Q(-1972928130);
            boolean executorChanged = $composer2.h(groupExecutor);
            Object remoteEffectValue = $composer2.G();
            if (executorChanged || remoteEffectValue == empty) {
                remoteEffectValue = new RemoteSinkWatcher(groupExecutor, (androidx.compose.runtime.MutableState) remoteTracksHolder);
                $composer2.a0(remoteEffectValue);
            }
            kotlin.jvm.functions.Function2 remoteTracksBlock = (kotlin.jvm.functions.Function2) remoteEffectValue;
            $composer2.p(false);
            C0.d_2.e($composer2, remoteTracksBlock, groupExecutor);
            // Map values are keyed by integer sink id and read as VideoTrack values in the loop
            // below.
            C0.c1_2 remoteTracks = m4_2.c((y6.c0_2) remoteTracksHolder.getValue(), $composer2);
            EglBase.Context eglBaseContext = (EglBase.Context) eglContext.getValue();
            // Tag 2 exit: without an EGL context, tiles cannot be passed to the update below.
            if (eglBaseContext == null) {
                C0.w0_2 scope = $composer2.r();
                if (scope != null) {
                    scope.d = new VideoTrackGridRestart(groupExecutor, context, onClick, $changed, 2);
                }
                return;
            }
            // Tag 3 exit: nothing to show when there is neither a local track nor any remote
            // track.
            if ((VideoTrack) localTrack.getValue() == null && ((Map) remoteTracks.getValue()).isEmpty()) {
                C0.w0_2 scope = $composer2.r();
                if (scope != null) {
                    scope.d = new VideoTrackGridRestart(groupExecutor, context, onClick, $changed, 3);
                }
                return;
            }
            // Remote entries are ordered with IntKeyComparator, so tile order follows the
            // comparator on sink ids rather than map iteration order.
            List sortedTracks = V5.m_2.G((Iterable) ((Map) remoteTracks.getValue()).entrySet(),
                    new IntKeyComparator());
            W5.b_2 tiles = new W5.b_2(10);
            VideoTrack ownTrack = (VideoTrack) localTrack.getValue();
            if (ownTrack != null) {
                // The local tile always comes first, with id -1 and the flag true; remote tiles
                // carry their sink id and false. Example: a local track plus sinks {5, 2} yields
                // tiles in the order -1, then the two sinks as IntKeyComparator orders them.
                tiles.add(new TileSpec(-1, ownTrack, true));
            }
            for (Map.Entry entry : (List<Map.Entry>) sortedTracks) {
                int sinkId = ((Number) entry.getKey()).intValue();
                VideoTrack track = (VideoTrack) entry.getValue();
                tiles.add(new TileSpec(sinkId, track, false));
            }
            W5.b_2 tileList = V5.n_2.c(tiles);
            O0.n_2 companion = O0.n_2.b;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            O0.q_2 boxModifier = androidx.compose.foundation.a_2.a(fillMaxSize, V0.r_2.b, V0.G_2.a);
            j1.H_2 boxPolicy = m0.o_2.e(O0.b_2.M, false);
            int keyHash = $composer2.P;
            C0.r0_2 locals = $composer2.m();
            O0.q_2 materialized = O0.a_2.d($composer2, boxModifier);
            l1.k_2.K.getClass();
            l1.i nodeConstructor = l1.j_2.b;
            $composer2.U();
            if ($composer2.O) {
                $composer2.l(nodeConstructor);
            } else {
                $composer2.d0();
            }
            C0.d_2.Q($composer2, l1.j_2.f, boxPolicy);
            C0.d_2.Q($composer2, l1.j_2.e, locals);
            l1.h_2 setKeyHash = l1.j_2.g;
            if ($composer2.O || !kotlin.jvm.internal.Intrinsics.areEqual($composer2.G(), keyHash)) {
                Y3.J0_2.t(keyHash, $composer2, keyHash, setKeyHash);
            }
            C0.d_2.Q($composer2, l1.j_2.d, materialized);
            androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
            O0.q_2 gridModifier = androidx.compose.foundation.layout.b_2.j(fillMaxSize, 0.0F, 0.0F, 0.0F, 96, 7);
            $composer2.Q(2144325371);
            Object factoryValue = $composer2.G();
            if (factoryValue == empty) {
                factoryValue = new MiscLambdaDispatch(26);
                $composer2.a0(factoryValue);
            }
            j6.c_2 viewFactory = (j6.c_2) factoryValue;
            $composer2.p(false);
            $composer2.Q(2144352338);
            // The view factory is built once, but the update lambda is rebuilt whenever the tile
            // list or the EGL context is reported changed, so new tiles reach the view through the
            // update.
            boolean updateInvalid = $composer2.h(tileList) | $composer2.h(eglBaseContext);
            Object updateValue = $composer2.G();
            if (updateInvalid || updateValue == empty) {
                updateValue = new E6.c_2(tileList, 2, eglBaseContext);
                $composer2.a0(updateValue);
            }
            j6.c_2 viewUpdate = (j6.c_2) updateValue;
            $composer2.p(false);
            androidx.compose.ui.viewinterop.a_2.a(viewFactory, gridModifier, viewUpdate, $composer2, 54, 0);
            $composer2.Q(2144558583);
            // Given the tag 3 exit above, an empty remote list here means only the local tile
            // exists, so the waiting hint is drawn over it.
            if (sortedTracks.isEmpty()) {
                u1.I_2 bodyStyle = ((m2_2) $composer2.k(n2_2.a)).k;
                long hintColor = V0.G_2.d(4289179578L);
                O0.q_2 alignedModifier = boxScope.a(companion, O0.b_2.N);
                float padding = 24;
                f2.b("Waiting for a guest to enable their camera\u2026",
                        androidx.compose.foundation.layout.b_2.j(alignedModifier, padding, padding, padding, 0.0F, 8),
                        hintColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle,
                        $composer2, 390, 0, 65528);
            }
            $composer2.p(false);
            m0.a0_2 buttonPadding = z0.B_2.a;
            z0.A_2 buttonColors = z0.B_2.b(V0.G_2.d(4294916912L), V0.r_2.c, $composer2);
            // Shifting by 6 moves the onClick slot (bits 7 to 9) into bits 1 to 3, which is this
            // call's first parameter.
            z0.z0_2.d(onClick,
                    androidx.compose.foundation.layout.b_2.j(boxScope.a(companion, O0.b_2.T), 0.0F, 0.0F, 0.0F, 32,
                            7),
                    false, null, buttonColors, null, null, null, null, ConversationComposables.endCallLabel,
                    $composer2, $dirty >> 6 & 0xe | 0x30000000, 492);
            $composer2.p(true);
        }
        C0.w0_2 scope = $composer2.r();
        if (scope != null) {
            scope.d = new VideoTrackGridRestart(groupExecutor, context, onClick, $changed, 0);
        }
    }

    /**
     * Shows a status bar for the group call. Its text depends on the session state, a mute toggle
     * appears only while live, and the hang-up action appears while live or starting.
     */
    public static final void GroupCallStatus(SessionState groupCallState, j6.a_2 onHangUpGroupCall,
            boolean isGroupMuted, j6.a_2 onToggleGroupMute, C0.m_2 $composer, int $changed) {
        C0.q_2 $composer2 = (C0.q_2) $composer;
        $composer2.S(515458997);
        int $dirty;
        if (($changed & 6) == 0) {
            // Bit 8 of the slot chooses between the f and h comparisons for groupCallState, as
            // with the other state parameters in this file.
            $dirty = ((($changed & 8) == 0 ? $composer2.f(groupCallState) : $composer2.h(groupCallState)) ? 4 : 2)
                    | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.h(onHangUpGroupCall) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer2.g(isGroupMuted) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer2.h(onToggleGroupMute) ? 2048 : 1024;
        }
        if (($dirty & 0x493) == 1170 && $composer2.x()) {
            $composer2.L();
        } else {
            // Message choice: ConnectingState gives the starting text; LiveState with nobody
            // joined gives the waiting text; LiveState with guests passes joined.size() with the
            // two text fragments; FailedState appends its reason. A null state or ClosedState
            // leaves message null.
            boolean isStarting = groupCallState instanceof SessionState.ConnectingState;
            String message;
            if (isStarting) {
                message = "Starting group call\u2026";
            } else if (groupCallState instanceof LiveState) {
                LiveState liveState = (LiveState) groupCallState;
                if (liveState.joined.isEmpty()) {
                    message = "Group call \u00b7 waiting for guests\u2026";
                } else {
                    message = s.t_2.c(liveState.joined.size(), "Group call \u00b7 ", " guest(s) joined");
                }
            } else if (groupCallState instanceof FailedState) {
                message = s.t_2.d("Group call: ", ((FailedState) groupCallState).reason);
            } else {
                // Any other SessionState subtype throws A6.B_2, so adding a new subtype requires a
                // branch here.
                if (groupCallState != null && !(groupCallState instanceof SessionState.ClosedState)) {
                    throw new A6.B_2();
                }
                message = null;
            }
            // A null message draws nothing. This exit registers tag 0 and the normal exit
            // registers tag 1.
            if (message == null) {
                C0.w0_2 scope = $composer2.r();
                if (scope != null) {
                    scope.d = new GroupCallStatusRestart(groupCallState, onHangUpGroupCall, isGroupMuted,
                            onToggleGroupMute, $changed, 0);
                }
                return;
            }
            boolean isLive = groupCallState instanceof LiveState;
            // showMute is true while live or starting, and it gates the hang-up button further
            // down, while the mute toggle is gated by isLive alone.
            boolean showMute = isLive || isStarting;
            O0.n_2 companion = O0.n_2.b;
            O0.q_2 barModifier = androidx.compose.foundation.a_2.a(
                    androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.b_2.i(
                            androidx.compose.foundation.layout.c_2.d(companion, 1.0F), 16, 0.0F, 2),
                            0.0F, 0.0F, 0.0F, 8, 7),
                    AppColors.cardBackground, V0.G_2.a);
            // These values are reused: horizontalPadding sets the icon size and verticalPadding
            // the spacer width, so changing either one also changes those sizes.
            float horizontalPadding = 14;
            float verticalPadding = 10;
            O0.q_2 paddedModifier = androidx.compose.foundation.layout.b_2.h(barModifier, horizontalPadding,
                    verticalPadding);
            O0.h_2 centerVertically = O0.b_2.W;
            m0.f0_2 rowPolicy = m0.e0_2.b(m0.k_2.a, centerVertically, $composer2, 48);
            int keyHash = $composer2.P;
            C0.r0_2 locals = $composer2.m();
            O0.q_2 materialized = O0.a_2.d($composer2, paddedModifier);
            l1.k_2.K.getClass();
            l1.i nodeConstructor = l1.j_2.b;
            $composer2.U();
            if ($composer2.O) {
                $composer2.l(nodeConstructor);
            } else {
                $composer2.d0();
            }
            C0.d_2.Q($composer2, l1.j_2.f, rowPolicy);
            C0.d_2.Q($composer2, l1.j_2.e, locals);
            l1.h_2 setKeyHash = l1.j_2.g;
            if ($composer2.O || !kotlin.jvm.internal.Intrinsics.areEqual($composer2.G(), keyHash)) {
                Y3.J0_2.t(keyHash, $composer2, keyHash, setKeyHash);
            }
            C0.d_2.Q($composer2, l1.j_2.d, materialized);
            a1.e_2 callIcon = AppIcons.groupCall;
            long textColor = V0.r_2.c;
            z0.q0_2.a(callIcon, null, androidx.compose.foundation.layout.c_2.j(companion, horizontalPadding),
                    textColor, $composer2, 3504, 0);
            m0.c_2.a($composer2, androidx.compose.foundation.layout.c_2.n(verticalPadding));
            u1.I_2 labelStyle = ((m2_2) $composer2.k(n2_2.a)).l;
            f2.b(message, m0.g0_2.a(), textColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    labelStyle, $composer2, 384, 3120, 55288);
            $composer2.Q(-1768480786);
            if (isLive) {
                // The flags move the onToggleGroupMute slot (bits 10 to 12) into bits 1 to 3 by
                // shifting down 9. MuteButton reads isGroupMuted to choose its content.
                z0.z0_2.h(onToggleGroupMute, null, false, null, null, null, null, null, null,
                        K0.g_2.b(1240878193, new MuteButton(isGroupMuted), $composer2), $composer2,
                        $dirty >> 9 & 0xe | 0x30000000, 510);
            }
            $composer2.p(false);
            $composer2.Q(-1768472449);
            if (showMute) {
                // Shifting by 3 moves the onHangUpGroupCall slot (bits 4 to 6) into bits 1 to 3,
                // the first parameter of this button call.
                z0.z0_2.h(onHangUpGroupCall, null, false, null, null, null, null, null, null,
                        ConversationComposables.hangUpLabel, $composer2, 0xe & $dirty >> 3 | 0x30000000, 510);
            }
            $composer2.p(false);
            $composer2.p(true);
        }
        C0.w0_2 scope = $composer2.r();
        if (scope != null) {
            scope.d = new GroupCallStatusRestart(groupCallState, onHangUpGroupCall, isGroupMuted, onToggleGroupMute,
                    $changed, 1);
        }
    }
}
