/*
 * Chat conversation UI in Jetpack Compose: ChatScreen stores a list state, a coroutine scope, a
 * pending call-action state and three launchers from Z3.j_2.a, passes them to the conversation,
 * picker and search content, then draws CallScreen or IncomingCallScreen depending on callState
 * and isCallMinimized. MessageBubble chooses image, file, swarm download card or plain text for
 * one message, and MessageInput keeps the draft text and attachment menu. Each composable packs
 * per-argument checks into dirty bit words, runs composer.L() instead of its body when every slot
 * holds its low value and composer.x() is true, and ends by giving composer.r() a restart object.
 */
package app.chat;

import Y3.K7;
import kotlin.ResultKt;
import Y3.e5_2;
import Y3.s6_2;
import Y3.t6_2;


import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.actions.InitialValueFactory;
import app.actions.MessageAction;
import app.call.CallState;
import app.call.CallStateIdle;
import app.call.CallStateRinging;
import app.call.ConnectedState;
import app.call.IncomingCallState;
import app.model.DeliveryStatus;
import app.model.Message;
import app.model.MessageMedia;
import app.model.MessageType;
import app.theme.ChatIcons;
import app.theme.ChatTheme;
import app.ui.ContextDisposable;
import app.widgets.StateToggle;

import com.telvinex.app.network.swarm.SwarmMetadata;

import java.io.OutputStream;
import java.util.Set;

import org.webrtc.EglBase;
import org.webrtc.VideoTrack;

import z0.T1_2;
import z0.Y1_2;
import z0.b2_2;
import z0.f2;
import z0.m2_2;
import z0.n2_2;

/**
 * Only static members and no fields: every piece of screen state lives in objects the composer
 * stores and hands back, never in this class.
 */
public abstract class ChatScreenKt {
    /**
     * Thirty values arrive with three changed words, ten arguments per word in 3-bit slots:
     * changed covers uiState to downloadingIds, changed1 onStartVoiceCall to localTrack, and
     * changed2 remoteTrack to onSearchQueryChange. The body either skips or emits the scaffold,
     * then at most one call overlay, and finally registers a restart object. A null callState
     * fails every instanceof test below, so it shows no overlay.
     */
    public static final void ChatScreen(ConversationUiState uiState, CallState callState, boolean isMuted,
            boolean isSpeakerOn, j6.c_2 onSendMessage, j6.c_2 onRetry, j6.g_2 onSendFile, j6.f_2 onSendImage,
            j6.e_2 onDownload, Set downloadingIds, j6.a_2 onStartVoiceCall, j6.a_2 onAcceptCall,
            j6.a_2 onDeclineCall, j6.a_2 onEndCall, j6.a_2 onToggleMute, boolean isCameraOn,
            j6.a_2 onToggleCamera, boolean isVideoCall, boolean isCallMinimized, VideoTrack localTrack,
            VideoTrack remoteTrack, EglBase.Context eglContext, j6.a_2 onStartVideoCall, j6.a_2 onCloseSearch,
            j6.a_2 onNoticeShown, j6.a_2 onBack, boolean isSearchActive, String searchQuery,
            j6.a_2 onToggleSearch, j6.c_2 onSearchQueryChange, C0.m_2 composerParam, int changed, int changed1,
            int changed2) {
        // Only uiState, onSendMessage and onBack are checked here, and a null among them throws
        // before composer.S is reached.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uiState, "uiState");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onSendMessage, "onSendMessage");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onBack, "onBack");
        C0.q_2 composer = (C0.q_2) composerParam;
        composer.S(-195041039);
        int dirty;
        // Slot 0 of dirty, mask 0xe, holds uiState. When the caller left those bits zero, 4 is
        // stored if composer.f(uiState) returns true and 2 if it returns false; caller-supplied
        // bits are kept as they are. Later, uiStateBits == 4 decides whether uiState-keyed objects
        // are rebuilt.
        if ((changed & 6) == 0) {
            dirty = (composer.f(uiState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // callState is the only argument whose check depends on the caller: with bit 0x40 of
        // changed set it goes through composer.h, otherwise composer.f. The rebuild test for the
        // keyboard effect further down repeats the same split.
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.f(callState) : composer.h(callState)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(isMuted) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(isSpeakerOn) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onSendMessage) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.h(onRetry) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.h(onSendFile) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.h(onSendImage) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.h(onDownload) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.h(downloadingIds) ? 536870912 : 268435456;
        }
        // dirty1 uses the same layout for the next ten arguments: slot k takes mask 7 << (3k + 1),
        // so onAcceptCall is 0x70, onDeclineCall 0x380, onEndCall 0x1c00, isVideoCall 0x1c00000
        // and localTrack 0x70000000. The overlay calls below shift these exact positions into
        // their own slots.
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.h(onStartVoiceCall) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.h(onAcceptCall) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.h(onDeclineCall) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.h(onEndCall) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.h(onToggleMute) ? 16384 : 8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.g(isCameraOn) ? 131072 : 65536;
        }
        if ((changed1 & 0x180000) == 0) {
            dirty1 |= composer.h(onToggleCamera) ? 1048576 : 524288;
        }
        if ((changed1 & 0xc00000) == 0) {
            dirty1 |= composer.g(isVideoCall) ? 8388608 : 4194304;
        }
        if ((changed1 & 0x6000000) == 0) {
            dirty1 |= composer.g(isCallMinimized) ? 67108864 : 33554432;
        }
        if ((changed1 & 0x30000000) == 0) {
            dirty1 |= composer.h(localTrack) ? 536870912 : 268435456;
        }
        // dirty2 holds the last ten arguments; onNoticeShown sits at 0xe000 and reads 16384 when
        // its check returned true, which is the value tested when NoticeEffect is rebuilt.
        int dirty2;
        if ((changed2 & 6) == 0) {
            dirty2 = changed2 | (composer.h(remoteTrack) ? 4 : 2);
        } else {
            dirty2 = changed2;
        }
        if ((changed2 & 0x30) == 0) {
            dirty2 |= composer.h(eglContext) ? 32 : 16;
        }
        if ((changed2 & 0x180) == 0) {
            dirty2 |= composer.h(onStartVideoCall) ? 256 : 128;
        }
        if ((changed2 & 0xc00) == 0) {
            dirty2 |= composer.h(onCloseSearch) ? 2048 : 1024;
        }
        if ((changed2 & 0x6000) == 0) {
            dirty2 |= composer.h(onNoticeShown) ? 16384 : 8192;
        }
        if ((0x30000 & changed2) == 0) {
            dirty2 |= composer.h(onBack) ? 131072 : 65536;
        }
        if ((changed2 & 0x180000) == 0) {
            dirty2 |= composer.g(isSearchActive) ? 1048576 : 524288;
        }
        if ((changed2 & 0xc00000) == 0) {
            dirty2 |= composer.f(searchQuery) ? 8388608 : 4194304;
        }
        if ((changed2 & 0x6000000) == 0) {
            dirty2 |= composer.h(onToggleSearch) ? 67108864 : 33554432;
        }
        if ((changed2 & 0x30000000) == 0) {
            dirty2 |= composer.h(onSearchQueryChange) ? 536870912 : 268435456;
        }
        // 0x12492493 picks bit 0 plus the lowest bit of every slot (2, 16, 128 and so on up to
        // 0x10000000), and 306783378 is 0x12492492, the same bits without bit 0. The test passes
        // only when bit 0 is clear and all thirty slots hold their low value, e.g. 2 in slot 0 or
        // 16 in slot 1, meaning each check returned false or the caller supplied such bits; then,
        // if composer.x() is also true, composer.L() runs instead of the whole body.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x12492493) == 306783378
                && (dirty2 & 0x12492493) == 306783378 && composer.x()) {
            composer.L();
        } else {
            // empty is the sentinel every composer.G() read in this method is compared with; a new
            // object is created and stored with composer.a0 only when the read returns it or one
            // of the listed key checks is true.
            C0.a0_2 empty = C0.l_2.a;
            composer.Q(-749131989);
            // n0.w_2(0, 0) has no keys, so it is created once and the same object reaches both
            // ScrollToLatestEffect and ChatSearchPanel on every later call.
            Object listStateValue = composer.G();
            if (listStateValue == empty) {
                listStateValue = new n0.w_2(0, 0);
                composer.a0(listStateValue);
            }
            n0.w_2 listState = (n0.w_2) listStateValue;
            composer.p(false);
            // This context is shared by the permission callback, the notice effect and both picker
            // callbacks, each of which is rebuilt when composer.h(context) returns true.
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            // Unlike its neighbours, this read is not wrapped in a composer.Q / composer.p(false)
            // pair. The scope from C0.d_2.y is stored inside a C0.A_2 and read back through its M
            // field, so both picker callbacks capture the same coroutineScope.
            Object scopeValue = composer.G();
            if (scopeValue == empty) {
                A6.c_2 createdScope = C0.d_2.y(composer);
                C0.A_2 scopeHolder = new C0.A_2(createdScope);
                composer.a0(scopeHolder);
                scopeValue = scopeHolder;
            }
            A6.c_2 coroutineScope = ((C0.A_2) scopeValue).M;
            composer.Q(-749117082);
            // pendingCallAction starts from C0.d_2.J(null, C0.a0_2.R) and has no keys; this one
            // object is shared by the permission-result callback, the permission-request callback
            // and RecordAudioPermissionAction.
            Object pendingValue = composer.G();
            if (pendingValue == empty) {
                pendingValue = C0.d_2.J(null, C0.a0_2.R);
                composer.a0(pendingValue);
            }
            C0.g0_2 pendingCallAction = (C0.g0_2) pendingValue;
            composer.p(false);
            // The three contracts are f.a_2(2) here, f.a_2(1) for files and f.a_2(0) for images.
            // For each, the callback is stored first and then given to Z3.j_2.a, so on later calls
            // an unchanged callback object is handed over.
            f.a_2 permissionsContract = new f.a_2(2);
            composer.Q(-749111044);
            boolean contextChanged = composer.h(context);
            Object permissionsCallbackValue = composer.G();
            if (contextChanged || permissionsCallbackValue == empty) {
                permissionsCallbackValue = new E6.c_2(context, 3, pendingCallAction);
                composer.a0(permissionsCallbackValue);
            }
            j6.c_2 onPermissionsResult = (j6.c_2) permissionsCallbackValue;
            composer.p(false);
            // The launcher returned here is captured by requestCallPermissions and also passed to
            // RecordAudioPermissionAction; composer.h(permissionLauncher) returning true rebuilds
            // both.
            c.i permissionLauncher = Z3.j_2.a(permissionsContract, onPermissionsResult, composer, 0);
            composer.Q(-749092792);
            boolean launcherChanged = composer.h(permissionLauncher);
            Object requestValue = composer.G();
            if (launcherChanged || requestValue == empty) {
                requestValue = new E6.c_2(permissionLauncher, 4, pendingCallAction);
                composer.a0(requestValue);
            }
            j6.c_2 requestCallPermissions = (j6.c_2) requestValue;
            composer.p(false);
            // messageCount is the value given with the scroll effect to C0.d_2.e. It differs only
            // when items.size() differs, e.g. 12 to 13, and stays 12 when one of 12 items is
            // replaced.
            Integer messageCount = uiState.items.size();
            composer.Q(-749079170);
            int uiStateBits = dirty & 0xe;
            boolean uiStateChanged = uiStateBits == 4;
            Object scrollValue = composer.G();
            // ScrollToLatestEffect captures uiState and listState and is rebuilt only when
            // uiStateBits == 4 or nothing is stored yet; listState is never replaced, so it needs
            // no key.
            if (uiStateChanged || scrollValue == empty) {
                scrollValue = new ScrollToLatestEffect(uiState, listState, null);
                composer.a0(scrollValue);
            }
            j6.e_2 scrollEffect = (j6.e_2) scrollValue;
            composer.p(false);
            C0.d_2.e(composer, scrollEffect, messageCount);
            composer.Q(-749073394);
            // Rebuild keys are uiState's slot reading 4, composer.h(context), and onNoticeShown's
            // slot in dirty2 reading 16384. The non-short-circuit | evaluates every check each
            // time.
            boolean noticeKeysChanged = uiStateBits == 4 | composer.h(context) | (dirty2 & 0xe000) == 16384;
            Object noticeValue = composer.G();
            if (noticeKeysChanged || noticeValue == empty) {
                noticeValue = new NoticeEffect(uiState, context, onNoticeShown, null);
                composer.a0(noticeValue);
            }
            j6.e_2 noticeEffect = (j6.e_2) noticeValue;
            composer.p(false);
            // uiState.error, not uiState, is the value passed with noticeEffect, so a new uiState
            // carrying the same error passes the same value.
            C0.d_2.e(composer, noticeEffect, uiState.error);
            f.a_2 fileContract = new f.a_2(1);
            composer.Q(-749059270);
            boolean scopeOrContextChanged = composer.h(coroutineScope) | composer.h(context);
            int onSendFileBits = 0x380000 & dirty;
            // onSendFileBits == 1048576 is the true value of onSendFile's slot: mask 0x380000 is 7
            // << 19 and 1048576 is 4 << 18. The callback is also rebuilt when the coroutineScope
            // or context check returns true.
            boolean fileCallbackChanged = scopeOrContextChanged | onSendFileBits == 1048576;
            Object fileCallbackValue = composer.G();
            if (fileCallbackChanged || fileCallbackValue == empty) {
                fileCallbackValue = new app.guest.ActionHandler(coroutineScope, context, onSendFile, 3);
                composer.a0(fileCallbackValue);
            }
            kotlin.jvm.functions.Function1 onFilePicked = (kotlin.jvm.functions.Function1) fileCallbackValue;
            composer.p(false);
            c.i fileLauncher = Z3.j_2.a(fileContract, onFilePicked, composer, 0);
            f.a_2 imageContract = new f.a_2(0);
            composer.Q(-749008556);
            // The image callback captures onSendImage and onSendFile, so both slots count:
            // onSendImage's mask 0x1c00000 reading 8388608 (4 << 21), and the same onSendFile test
            // as the file callback, together with scope and context.
            boolean imageCallbackChanged = (dirty & 0x1c00000) == 8388608
                    | (composer.h(coroutineScope) | composer.h(context)) | onSendFileBits == 1048576;
            Object imageCallbackValue = composer.G();
            if (imageCallbackChanged || imageCallbackValue == empty) {
                app.desktop.CallActionHandler imageCallback = new app.desktop.CallActionHandler(coroutineScope, context, onSendImage,
                        onSendFile, 1);
                composer.a0(imageCallback);
                imageCallbackValue = imageCallback;
            }
            j6.c_2 onImagePicked = (j6.c_2) imageCallbackValue;
            composer.p(false);
            c.i imageLauncher = Z3.j_2.a(imageContract, onImagePicked, composer, 0);
            // Three content blocks go to z0.B1_2.a. ConversationScreenContent gets the call
            // buttons, requestCallPermissions and the search toggle; PickerSheetContent gets
            // onSendMessage and the file and image launchers; ChatSearchPanel gets the query,
            // listState and the per-message callbacks. Color n of the z0.Z_2 read through
            // z0.b0_2.a is fetched on each call.
            z0.B1_2.a(null,
                    K0.g_2.b(-1946501195, new ConversationScreenContent(uiState, onBack, onToggleSearch, callState, onEndCall,
                            requestCallPermissions, onStartVoiceCall, onStartVideoCall, isSearchActive), composer),
                    K0.g_2.b(-2080205258, new PickerSheetContent(onSendMessage, fileLauncher, imageLauncher), composer),
                    null, null, 0, ((z0.Z_2) composer.k(z0.b0_2.a)).n, 0L, null,
                    K0.g_2.b(-1910285312, new ChatSearchPanel(uiState, onCloseSearch, isSearchActive, searchQuery,
                            onSearchQueryChange, listState, onRetry, onDownload, downloadingIds), composer),
                    composer, 805306800, 441);
            m1.C0_2 keyboardController = (m1.C0_2) composer.k(m1.c0_2.n);
            composer.Q(-748520659);
            // This repeats the rule used to fill callState's slot: a slot reading 32 counts, and
            // when the caller set bit 0x40 composer.h(callState) is asked again.
            // ReleaseMediaEffect also captures the value read from m1.c0_2.n, checked with
            // composer.f.
            boolean callStateChanged = (dirty & 0x70) == 32 || (dirty & 0x40) != 0 && composer.h(callState);
            boolean keyboardKeysChanged = composer.f(keyboardController) | callStateChanged;
            Object keyboardValue = composer.G();
            if (keyboardKeysChanged || keyboardValue == empty) {
                keyboardValue = new ReleaseMediaEffect(callState, keyboardController, null);
                composer.a0(keyboardValue);
            }
            j6.e_2 keyboardEffect = (j6.e_2) keyboardValue;
            composer.p(false);
            // callState is passed with keyboardEffect to C0.d_2.e, so each new call state gives a
            // new value even when the stored effect object is reused.
            C0.d_2.e(composer, keyboardEffect, callState);
            composer.Q(-748505394);
            // CallScreen shows for ringing, idle or connected states when the call isn't
            // minimized; IncomingCallState has its own branch below, and any other state shows
            // neither. The Q / p(false) pair wraps the if, so it is entered even when nothing is
            // drawn.
            if (!isCallMinimized && (callState instanceof CallStateRinging || callState instanceof CallStateIdle
                    || callState instanceof ConnectedState)) {
                // CallScreen's first dirty word comes from ChatScreen's slots: dirty & 0x1ff0
                // already holds callState, isMuted and isSpeakerOn at slots 1 to 3. Shifting
                // dirty1 left by 3 moves onEndCall (0x1c00) to 0xe000, onToggleMute to 0x70000,
                // isCameraOn to 0x380000, onToggleCamera to 0x1c00000 and isVideoCall to
                // 0xe000000, CallScreen's slots 4 to 8, while localTrack's 0x70000000 is taken
                // unshifted as slot 9. Slot 0, contactName, stays 0, and isCallMinimized is left
                // out.
                int shifted = dirty1 << 3;
                int callScreenDirty = dirty & 0x1ff0 | 0xe000 & shifted | 0x70000 & shifted | 0x380000 & shifted
                        | shifted & 0x1c00000 | shifted & 0xe000000 | dirty1 & 0x70000000;
                // dirty2 & 0x7e keeps remoteTrack (0xe) and eglContext (0x70), which are slots 0
                // and 1 of CallScreen's second word; bit 0 is dropped.
                int callScreenDirty1 = dirty2 & 0x7e;
                CallScreenKt.CallScreen(uiState.contactName, callState, isMuted, isSpeakerOn, onEndCall, onToggleMute,
                        isCameraOn, onToggleCamera, isVideoCall, localTrack, remoteTrack, eglContext, composer,
                        callScreenDirty, callScreenDirty1);
            }
            composer.p(false);
            // The accept action given to IncomingCallScreen is built here from isVideoCall,
            // requestCallPermissions, onAcceptCall, permissionLauncher and pendingCallAction,
            // instead of passing onAcceptCall straight through.
            if (!isCallMinimized && callState instanceof IncomingCallState) {
                composer.Q(-748460689);
                // Keys are isVideoCall's slot reading 8388608 (mask 0x1c00000), onAcceptCall's
                // slot reading 32, and checks on requestCallPermissions and permissionLauncher;
                // pendingCallAction is not a key because the one object created above is never
                // replaced.
                boolean isVideoCallChanged = (dirty1 & 0x1c00000) == 8388608;
                boolean acceptKeysChanged = composer.f(requestCallPermissions) | isVideoCallChanged
                        | (dirty1 & 0x70) == 32 | composer.h(permissionLauncher);
                Object acceptValue = composer.G();
                if (acceptKeysChanged || acceptValue == empty) {
                    acceptValue = new RecordAudioPermissionAction(isVideoCall, requestCallPermissions, onAcceptCall,
                            permissionLauncher, pendingCallAction);
                    composer.a0(acceptValue);
                }
                j6.a_2 onAccept = (j6.a_2) acceptValue;
                composer.p(false);
                // The last argument maps bits into IncomingCallScreen's slots: dirty1 >> 18 & 0x70
                // moves isVideoCall (0x1c00000) to 0x70, slot 1 (isVideo), and dirty1 << 3 &
                // 0x1c00 moves onDeclineCall (0x380) to slot 3 (onDecline). Slots 0 and 2 stay 0,
                // so callerName and the freshly stored onAccept are checked inside
                // IncomingCallScreen.
                IncomingCallScreen(uiState.contactName, isVideoCall, onAccept, onDeclineCall, composer,
                        dirty1 >> 18 & 0x70 | dirty1 << 3 & 0x1c00);
            }
        }
        // composer.r() runs on both the skip and emit paths; its d field gets a CallScreenContent
        // holding every argument and the original changed words, not the dirty words computed
        // above.
        C0.w0_2 restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new CallScreenContent(uiState, callState, isMuted, isSpeakerOn, onSendMessage, onRetry,
                    onSendFile, onSendImage, onDownload, downloadingIds, onStartVoiceCall, onAcceptCall,
                    onDeclineCall, onEndCall, onToggleMute, isCameraOn, onToggleCamera, isVideoCall, isCallMinimized,
                    localTrack, remoteTrack, eglContext, onStartVideoCall, onCloseSearch, onNoticeShown, onBack,
                    isSearchActive, searchQuery, onToggleSearch, onSearchQueryChange, changed, changed1, changed2);
        }
    }

    /**
     * Draws text in a full-width box padded 12, on a background clipped to an r0.d_2 built from
     * four r0.c_2(50) corners, with style o and color s from the composition. With one tracked
     * argument the skip test is (dirty & 3) == 2: bit 1 set because composer.f(text) returned
     * false, and bit 0 clear.
     */
    public static final void TitleText(String text, C0.m_2 composerParam, int changed) {
        C0.q_2 composer = (C0.q_2) composerParam;
        composer.S(612003722);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            O0.n_2 companion = O0.n_2.b;
            O0.q_2 fullWidth = androidx.compose.foundation.layout.c_2.d(companion, 1.0F);
            float padding = 12;
            O0.q_2 padded = androidx.compose.foundation.layout.b_2.i(fullWidth, 0.0F, padding, 1);
            j1.H_2 boxPolicy = m0.o_2.e(O0.b_2.Q, false);
            int keyHash = composer.P;
            C0.r0_2 localMap = composer.m();
            O0.q_2 boxModifier = O0.a_2.d(composer, padded);
            l1.k_2.K.getClass();
            l1.i constructor = l1.j_2.b;
            // Opening a layout node: composer.U(), then composer.l(constructor) when composer.O is
            // true or composer.d0() otherwise, then four C0.d_2.Q calls with the policy, local
            // map, key hash and modifier. Y3.J0_2.t runs only when composer.O is true or the
            // stored value differs from keyHash. Every layout in this file repeats this order and
            // is closed by a later composer.p(true).
            composer.U();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            C0.d_2.Q(composer, l1.j_2.f, boxPolicy);
            C0.d_2.Q(composer, l1.j_2.e, localMap);
            l1.h_2 setKeyHash = l1.j_2.g;
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), keyHash)) {
                Y3.J0_2.t(keyHash, composer, keyHash, setKeyHash);
            }
            C0.d_2.Q(composer, l1.j_2.d, boxModifier);
            u1.I_2 style = ((m2_2) composer.k(n2_2.a)).o;
            C0.d1_2 colorsLocal = z0.b0_2.a;
            long textColor = ((z0.Z_2) composer.k(colorsLocal)).s;
            r0.d_2 circleShape = r0.e_2.a;
            r0.c_2 halfCorner = new r0.c_2(50);
            f2.b(text, androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.a_2.a(t6_2.a(companion,
                    new r0.d_2(halfCorner, halfCorner, halfCorner, halfCorner)),
                    V0.r_2.b(((z0.Z_2) composer.k(colorsLocal)).r, 0.5F), V0.G_2.a), padding, 4), textColor, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, dirty & 0xe, 0, 65528);
            // Closes the single box opened above.
            composer.p(true);
        }
        C0.w0_2 restartScope = composer.r();
        if (restartScope != null) {
            // LabelComposable receives the caller's changed value, not the dirty word.
            restartScope.d = new LabelComposable(text, changed, 0);
        }
    }

    /**
     * Shows a row for non-image media: the attachment icon, a 10 spacer, then a 220-wide column
     * with the file name and a size-and-type line; tapping runs SaveFileAction. The skip test
     * needs message's slot at 2, context's at 16 and bit 0 clear, (dirty & 0x13) == 18; context's
     * bits are merged into the tested expression only and never stored in dirty.
     */
    public static final void FileAttachment(Message message, Context context, C0.m_2 composerParam, int changed) {
        C0.q_2 composer = (C0.q_2) composerParam;
        composer.S(-1074663245);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(message) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((((changed & 0x30) == 0 ? dirty | (composer.h(context) ? 32 : 16) : dirty) & 0x13) == 18
                && composer.x()) {
            composer.L();
        } else {
            MessageMedia media = message.media;
            // A message without media draws nothing: composer.r() still gets a ContextComposable,
            // with 0 as its last argument against 1 on the normal path, and the method returns
            // before any layout is opened.
            if (media == null) {
                C0.w0_2 restartScope = composer.r();
                if (restartScope != null) {
                    restartScope.d = new ContextComposable(message, context, changed, 0);
                }
                return;
            }
            O0.h_2 centerVertically = O0.b_2.W;
            O0.n_2 companion = O0.n_2.b;
            composer.Q(-1594266104);
            // SaveFileAction(context, media, 0) is rebuilt when composer.h(context) or
            // composer.f(media) returns true, so a new media object gets a new action even for the
            // same message.
            boolean openKeysChanged = composer.h(context) | composer.f(media);
            Object openValue = composer.G();
            if (openKeysChanged || openValue == C0.l_2.a) {
                openValue = new SaveFileAction(context, media, 0);
                composer.a0(openValue);
            }
            j6.a_2 onOpen = (j6.a_2) openValue;
            composer.p(false);
            O0.q_2 clickableRow = androidx.compose.foundation.layout.b_2.i(
                    androidx.compose.foundation.a_2.d(companion, false, null, onOpen, 7), 0.0F, 4, 1);
            m0.f0_2 rowPolicy = m0.e0_2.b(m0.k_2.a, centerVertically, composer, 48);
            int rowKeyHash = composer.P;
            C0.r0_2 rowLocalMap = composer.m();
            O0.q_2 rowModifier = O0.a_2.d(composer, clickableRow);
            l1.k_2.K.getClass();
            l1.i constructor = l1.j_2.b;
            composer.U();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            l1.h_2 setMeasurePolicy = l1.j_2.f;
            C0.d_2.Q(composer, setMeasurePolicy, rowPolicy);
            l1.h_2 setLocalMap = l1.j_2.e;
            C0.d_2.Q(composer, setLocalMap, rowLocalMap);
            l1.h_2 setKeyHash = l1.j_2.g;
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), rowKeyHash)) {
                Y3.J0_2.t(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            l1.h_2 setModifier = l1.j_2.d;
            C0.d_2.Q(composer, setModifier, rowModifier);
            a1.e_2 icon = ChatIcons.attachment;
            long contentColor = V0.r_2.c;
            z0.q0_2.a(icon, null, androidx.compose.foundation.layout.c_2.j(companion, 28), contentColor, composer,
                    3504, 0);
            m0.c_2.a(composer, androidx.compose.foundation.layout.c_2.n(10));
            O0.q_2 columnWidth = androidx.compose.foundation.layout.c_2.o(companion, 220);
            // The column reuses the constructor and setters taken for the row, and the two
            // composer.p(true) calls at the end close the column first, then the row.
            m0.u_2 columnPolicy = m0.s_2.a(m0.k_2.c, O0.b_2.Y, composer, 0);
            int columnKeyHash = composer.P;
            C0.r0_2 columnLocalMap = composer.m();
            O0.q_2 columnModifier = O0.a_2.d(composer, columnWidth);
            composer.U();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            C0.d_2.Q(composer, setMeasurePolicy, columnPolicy);
            C0.d_2.Q(composer, setLocalMap, columnLocalMap);
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), columnKeyHash)) {
                Y3.J0_2.t(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            C0.d_2.Q(composer, setModifier, columnModifier);
            C0.d1_2 typographyLocal = n2_2.a;
            u1.I_2 nameStyle = ((m2_2) composer.k(typographyLocal)).k;
            C0.d1_2 colorsLocal = z0.b0_2.a;
            long nameColor = ((z0.Z_2) composer.k(colorsLocal)).q;
            z1.y_2 nameWeight = z1.y_2.S;
            f2.b(media.name, null, nameColor, 0L, null, nameWeight, null, 0L, null, null, 0L, 2, false, 2, 0, null,
                    nameStyle, composer, 196608, 3120, 55258);
            // KiB by integer division of media.bytes.length: 5000 bytes gives "4 KiB · " followed
            // by media.mime, and anything under 1024 bytes gives "0 KiB".
            String details = media.bytes.length / 1024 + " KiB \u00b7 " + media.mime;
            u1.I_2 detailsStyle = ((m2_2) composer.k(typographyLocal)).o;
            f2.b(details, null, ((z0.Z_2) composer.k(colorsLocal)).s, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, detailsStyle, composer, 0, 0, 65530);
            composer.p(true);
            composer.p(true);
        }
        C0.w0_2 restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new ContextComposable(message, context, changed, 1);
        }
    }

    /**
     * Shows an image message in a column: a box holding the image (c_2.o(companion, 260), clipped
     * with r0.e_2.a(8)) and, while isSending, z0.v1_2.a at the center, then a 6 spacer and
     * media.name as caption. The skip test is (dirty & 0x93) == 146: message at 2, context at 16,
     * isSending at 128, bit 0 clear; isSending's bits, like context's in FileAttachment, reach
     * only that expression.
     */
    public static final void ImageAttachment(Message message, Context context, boolean isSending,
            C0.m_2 composerParam, int changed) {
        C0.q_2 composer = (C0.q_2) composerParam;
        composer.S(743352978);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(message) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(context) ? 32 : 16;
        }
        if ((((changed & 0x180) == 0 ? dirty | (composer.g(isSending) ? 256 : 128) : dirty) & 0x93) == 146
                && composer.x()) {
            composer.L();
        } else {
            MessageMedia media = message.media;
            // Without media nothing is drawn; composer.r() gets a ContentInvoker with 0 as its
            // last argument, against 1 on the normal path, and the method returns before any
            // layout opens.
            if (media == null) {
                C0.w0_2 restartScope = composer.r();
                if (restartScope != null) {
                    restartScope.d = new ContentInvoker(message, context, isSending, changed, 0);
                }
                return;
            }
            composer.Q(934969520);
            // message.id keys the byte state: a different id makes composer.f(key) return true,
            // which creates a new C0.d_2.J(null, …) state, so bytes held for the previous message
            // are not carried over to the next one shown at this position.
            String key = message.id;
            boolean keyChanged = composer.f(key);
            Object bytesValue = composer.G();
            C0.a0_2 empty = C0.l_2.a;
            if (keyChanged || bytesValue == empty) {
                bytesValue = C0.d_2.J(null, C0.a0_2.R);
                composer.a0(bytesValue);
            }
            C0.g0_2 bytesState = (C0.g0_2) bytesValue;
            composer.p(false);
            composer.Q(934972640);
            // The loader captures bytesState, context, key and media, and any check returning true
            // rebuilds it. loadedBytes is bytesState on both branches, so later reads always go
            // through the current state object.
            boolean loaderKeysChanged = composer.f(bytesState) | composer.h(context) | composer.f(key)
                    | composer.f(media);
            Object loaderValue = composer.G();
            C0.c1_2 loadedBytes;
            if (!loaderKeysChanged && loaderValue != empty) {
                loadedBytes = bytesState;
            } else {
                loadedBytes = bytesState;
                ImageBytesLoader loader = new ImageBytesLoader(context, key, media, (androidx.compose.runtime.MutableState) bytesState);
                composer.a0(loader);
                loaderValue = loader;
            }
            kotlin.jvm.functions.Function2 loadEffect = (kotlin.jvm.functions.Function2) loaderValue;
            composer.p(false);
            // key is passed with loadEffect to C0.d_2.e, so the value given changes with the
            // message id, not with the bytes.
            C0.d_2.e(composer, loadEffect, key);
            j3.d_2 requestBuilder = new j3.d_2(context);
            // A non-null value in bytesState wins; while it is null the request uses media.bytes,
            // so something can be shown before any bytes are stored in the state.
            byte[] value = (byte[]) loadedBytes.getValue();
            requestBuilder.c = value == null ? media.bytes : value;
            // "msg_img_" + message.id gives each message its own string for field e, e.g.
            // "msg_img_42" for id "42".
            requestBuilder.e = "msg_img_" + message.id;
            requestBuilder.j = j3.b_2.ENABLED;
            requestBuilder.k = j3.b_2.DISABLED;
            j3.g_2 request = requestBuilder.a();
            O0.n_2 companion = O0.n_2.b;
            m0.u_2 columnPolicy = m0.s_2.a(m0.k_2.c, O0.b_2.Y, composer, 0);
            int columnKeyHash = composer.P;
            C0.r0_2 columnLocalMap = composer.m();
            O0.q_2 columnModifier = O0.a_2.d(composer, companion);
            l1.k_2.K.getClass();
            l1.i constructor = l1.j_2.b;
            composer.U();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            l1.h_2 setMeasurePolicy = l1.j_2.f;
            C0.d_2.Q(composer, setMeasurePolicy, columnPolicy);
            l1.h_2 setLocalMap = l1.j_2.e;
            C0.d_2.Q(composer, setLocalMap, columnLocalMap);
            l1.h_2 setKeyHash = l1.j_2.g;
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), columnKeyHash)) {
                Y3.J0_2.t(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            l1.h_2 setModifier = l1.j_2.d;
            C0.d_2.Q(composer, setModifier, columnModifier);
            j1.H_2 boxPolicy = m0.o_2.e(O0.b_2.M, false);
            int boxKeyHash = composer.P;
            C0.r0_2 boxLocalMap = composer.m();
            O0.q_2 boxModifier = O0.a_2.d(composer, companion);
            composer.U();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            C0.d_2.Q(composer, setMeasurePolicy, boxPolicy);
            C0.d_2.Q(composer, setLocalMap, boxLocalMap);
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), boxKeyHash)) {
                Y3.J0_2.t(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            C0.d_2.Q(composer, setModifier, boxModifier);
            androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
            O0.q_2 clippedImage = t6_2.a(androidx.compose.foundation.layout.c_2.o(companion, 260), r0.e_2.a(8));
            composer.Q(-1492884449);
            O0.q_2 stateModifier;
            // While sending, s6_2.a(companion, 0.5F) replaces the click modifier and no
            // SaveFileAction is built, so onOpen exists only when isSending is false. The inner Q
            // / p(false) pair lives inside the else branch; the outer pair wraps both.
            if (isSending) {
                stateModifier = s6_2.a(companion, 0.5F);
            } else {
                composer.Q(-1492881845);
                boolean openKeysChanged = composer.h(context) | composer.f(media);
                Object openValue = composer.G();
                if (openKeysChanged || openValue == empty) {
                    openValue = new SaveFileAction(context, media, 1);
                    composer.a0(openValue);
                }
                j6.a_2 onOpen = (j6.a_2) openValue;
                composer.p(false);
                stateModifier = androidx.compose.foundation.a_2.d(companion, false, null, onOpen, 7);
            }
            composer.p(false);
            O0.q_2 imageModifier = clippedImage.k(stateModifier);
            j1.L_2 contentScale = j1.i.b;
            j6.c_2 transform = a3.j_2.h0;
            O0.i center = O0.b_2.Q;
            // The image loader comes from the context read through
            // AndroidCompositionLocals_androidKt.b here, not from the context argument used by the
            // request builder and SaveFileAction.
            Z2.n_2 imageLoader = Z2.x.a((Context) composer.k(AndroidCompositionLocals_androidKt.b));
            K7.a(new b3.a_2(imageLoader, (a3.b_2) composer.k(a3.r_2.a), request), media.name, imageModifier,
                    transform, null, center, contentScale, 1.0F, null, 1, true, composer, 1572864, 0);
            composer.Q(-1492872094);
            // Placed with boxScope.a(companion, center) in the same box as the image; the
            // surrounding Q / p(false) pair is entered whether or not anything is drawn.
            if (isSending) {
                z0.v1_2.a(androidx.compose.foundation.layout.c_2.j(boxScope.a(companion, center), 32), V0.r_2.c, 2,
                        0L, 0, composer, 432, 24);
            }
            composer.p(false);
            // This p(true) closes the image box; the 6 spacer and caption then go into the column,
            // which the final p(true) closes.
            composer.p(true);
            m0.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(companion, 6));
            u1.I_2 captionStyle = ((m2_2) composer.k(n2_2.a)).l;
            long captionColor = ((z0.Z_2) composer.k(z0.b0_2.a)).s;
            f2.b(media.name, null, captionColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    captionStyle, composer, 0, 0, 65530);
            composer.p(true);
        }
        C0.w0_2 restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new ContentInvoker(message, context, isSending, changed, 1);
        }
    }

    /**
     * Overlay for an incoming call: a filled box with a column of call icon, title, caller name
     * and a fixed line, then a row with decline and accept buttons. Slots are callerName, isVideo,
     * onAccept and onDecline; the skip test masks 0x493, bits 0, 1, 4, 7 and 10, and needs 1170,
     * bits 1, 4, 7 and 10.
     */
    public static final void IncomingCallScreen(String callerName, boolean isVideo, j6.a_2 onAccept,
            j6.a_2 onDecline, C0.m_2 composerParam, int changed) {
        C0.q_2 composer = (C0.q_2) composerParam;
        composer.S(828738769);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(callerName) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(isVideo) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onAccept) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onDecline) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && composer.x()) {
            composer.L();
        } else {
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            composer.Q(635416068);
            boolean contextChanged = composer.h(context);
            Object disposableValue = composer.G();
            // Rebuilt only for a new context, and the key passed alongside it is the constant
            // kotlin.Unit.INSTANCE.
            if (contextChanged || disposableValue == C0.l_2.a) {
                disposableValue = new ContextDisposable(2, context);
                composer.a0(disposableValue);
            }
            j6.c_2 disposableEffect = (j6.c_2) disposableValue;
            composer.p(false);
            C0.d_2.c(unit, disposableEffect, composer);
            O0.n_2 companion = O0.n_2.b;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            long overlayColor = V0.G_2.d(4026531840L);
            G3.g_2 rectangleShape = V0.G_2.a;
            O0.q_2 overlay = androidx.compose.foundation.a_2.a(fillMaxSize, overlayColor, rectangleShape);
            j1.H_2 boxPolicy = m0.o_2.e(O0.b_2.Q, false);
            int boxKeyHash = composer.P;
            C0.r0_2 boxLocalMap = composer.m();
            O0.q_2 boxModifier = O0.a_2.d(composer, overlay);
            l1.k_2.K.getClass();
            l1.i constructor = l1.j_2.b;
            composer.U();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            l1.h_2 setMeasurePolicy = l1.j_2.f;
            C0.d_2.Q(composer, setMeasurePolicy, boxPolicy);
            l1.h_2 setLocalMap = l1.j_2.e;
            C0.d_2.Q(composer, setLocalMap, boxLocalMap);
            l1.h_2 setKeyHash = l1.j_2.g;
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), boxKeyHash)) {
                Y3.J0_2.t(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            l1.h_2 setModifier = l1.j_2.d;
            C0.d_2.Q(composer, setModifier, boxModifier);
            O0.g_2 centerHorizontally = O0.b_2.Z;
            m0.u_2 columnPolicy = m0.s_2.a(m0.k_2.c, centerHorizontally, composer, 48);
            int columnKeyHash = composer.P;
            C0.r0_2 columnLocalMap = composer.m();
            O0.q_2 columnModifier = O0.a_2.d(composer, companion);
            composer.U();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            C0.d_2.Q(composer, setMeasurePolicy, columnPolicy);
            C0.d_2.Q(composer, setLocalMap, columnLocalMap);
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), columnKeyHash)) {
                Y3.J0_2.t(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            C0.d_2.Q(composer, setModifier, columnModifier);
            // isVideo picks both the icon and the title text. callerName falls back to "Unknown"
            // only when it is empty; a null callerName throws at length().
            a1.e_2 callIcon = isVideo ? ChatIcons.videocam : ChatIcons.call;
            long contentColor = V0.r_2.c;
            float buttonSize = 64;
            z0.q0_2.a(callIcon, null, androidx.compose.foundation.layout.c_2.j(companion, buttonSize), contentColor,
                    composer, 3504, 0);
            m0.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(companion, 24));
            String title = isVideo ? "Incoming Video Call" : "Incoming Call";
            C0.d1_2 typographyLocal = n2_2.a;
            f2.b(title, null, contentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((m2_2) composer.k(typographyLocal)).e, composer, 384, 0, 65530);
            m0.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(companion, 8));
            f2.b(callerName.length() == 0 ? "Unknown" : callerName, null, contentColor, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, ((m2_2) composer.k(typographyLocal)).g, composer, 384, 0,
                    65530);
            f2.b("Post-Quantum Encrypted", null, contentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, ((m2_2) composer.k(typographyLocal)).n, composer, 390, 0, 65530);
            // 48 is passed both to c_2.e for the spacer above the buttons and to m0.h_2 in the row
            // policy.
            float buttonSpacing = 48;
            m0.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(companion, buttonSpacing));
            m0.f0_2 rowPolicy = m0.e0_2.b(new m0.h_2(buttonSpacing), O0.b_2.V, composer, 6);
            int rowKeyHash = composer.P;
            C0.r0_2 rowLocalMap = composer.m();
            O0.q_2 rowModifier = O0.a_2.d(composer, companion);
            composer.U();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            C0.d_2.Q(composer, setMeasurePolicy, rowPolicy);
            C0.d_2.Q(composer, setLocalMap, rowLocalMap);
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), rowKeyHash)) {
                Y3.J0_2.t(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            C0.d_2.Q(composer, setModifier, rowModifier);
            // Decline is emitted before accept. dirty >> 9 & 0xe moves onDecline's slot (0x1c00)
            // to slot 0 of its button, and dirty >> 6 & 0xe does the same for onAccept (0x380);
            // both buttons use size 64 and the circle clip from r0.e_2.a.
            O0.q_2 declineSize = androidx.compose.foundation.layout.c_2.j(companion, buttonSize);
            r0.d_2 circleShape = r0.e_2.a;
            z0.z0_2.e(onDecline, androidx.compose.foundation.a_2.a(t6_2.a(declineSize, circleShape), V0.r_2.d,
                    rectangleShape), false, null, null, ComposableSingletons.declineIcon, composer,
                    dirty >> 9 & 0xe | 0x30000, 28);
            z0.z0_2.e(onAccept,
                    androidx.compose.foundation.a_2.a(t6_2.a(androidx.compose.foundation.layout.c_2.j(companion,
                            buttonSize), circleShape), V0.G_2.d(4283215696L), rectangleShape),
                    false, null, null, ComposableSingletons.acceptIcon, composer, dirty >> 6 & 0xe | 0x30000, 28);
            // Closes the row, the column and the overlay box, in that order.
            composer.p(true);
            composer.p(true);
            composer.p(true);
        }
        C0.w0_2 restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new ComposableRestart(callerName, isVideo, onAccept, onDecline, changed);
        }
    }

    /**
     * Lays out one message: a full-width box aligned by O0.b_2.R for outgoing or O0.b_2.P for
     * incoming, a bubble column sized by c_2.o(companion, 300) with padding 12, the content, a
     * footer row with the time and, for outgoing messages, a status mark, then a retry link when
     * onRetry is non-null. Slots are message, onRetry, onDownload and isDownloading, with the same
     * 0x493 / 1170 skip test as IncomingCallScreen.
     */
    public static final void MessageBubble(Message message, j6.a_2 onRetry, j6.e_2 onDownload, boolean isDownloading,
            C0.m_2 composerParam, int changed) {
        C0.q_2 composer = (C0.q_2) composerParam;
        composer.S(1650776860);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(message) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onRetry) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onDownload) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(isDownloading) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && composer.x()) {
            composer.L();
        } else {
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            boolean isOutgoing = message.isOutgoing;
            O0.i alignment = isOutgoing ? O0.b_2.R : O0.b_2.P;
            // Outgoing bubbles use a fixed color through V0.r_2.b with 0.15F; incoming ones use
            // ChatTheme.incomingBubble.
            long bubbleColor = isOutgoing ? V0.r_2.b(V0.G_2.d(4279900698L), 0.15F) : ChatTheme.incomingBubble;
            r0.d_2 bubbleShape;
            // The two shapes differ only in which corner gets 4 instead of 16: bottomEnd for
            // outgoing, bottomStart for incoming.
            if (isOutgoing) {
                float radius = 16;
                r0.d_2 circleShape = r0.e_2.a;
                r0.b_2 topStart = new r0.b_2(radius);
                r0.b_2 topEnd = new r0.b_2(radius);
                r0.b_2 bottomEnd = new r0.b_2(4);
                r0.b_2 bottomStart = new r0.b_2(radius);
                bubbleShape = new r0.d_2(topStart, topEnd, bottomEnd, bottomStart);
            } else {
                float radius = 16;
                r0.d_2 circleShape = r0.e_2.a;
                r0.b_2 topStart = new r0.b_2(radius);
                r0.b_2 topEnd = new r0.b_2(radius);
                r0.b_2 bottomEnd = new r0.b_2(radius);
                r0.b_2 bottomStart = new r0.b_2(4);
                bubbleShape = new r0.d_2(topStart, topEnd, bottomEnd, bottomStart);
            }
            O0.n_2 companion = O0.n_2.b;
            O0.q_2 fullWidth = androidx.compose.foundation.layout.c_2.d(companion, 1.0F);
            j1.H_2 boxPolicy = m0.o_2.e(alignment, false);
            int boxKeyHash = composer.P;
            C0.r0_2 boxLocalMap = composer.m();
            O0.q_2 boxModifier = O0.a_2.d(composer, fullWidth);
            l1.k_2.K.getClass();
            l1.i constructor = l1.j_2.b;
            composer.U();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            l1.h_2 setMeasurePolicy = l1.j_2.f;
            C0.d_2.Q(composer, setMeasurePolicy, boxPolicy);
            l1.h_2 setLocalMap = l1.j_2.e;
            C0.d_2.Q(composer, setLocalMap, boxLocalMap);
            l1.h_2 setKeyHash = l1.j_2.g;
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), boxKeyHash)) {
                Y3.J0_2.t(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            l1.h_2 setModifier = l1.j_2.d;
            C0.d_2.Q(composer, setModifier, boxModifier);
            O0.q_2 bubble = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.a_2.a(
                    t6_2.a(androidx.compose.foundation.layout.c_2.o(companion, 300), bubbleShape), bubbleColor,
                    V0.G_2.a), 12);
            m0.u_2 columnPolicy = m0.s_2.a(m0.k_2.c, O0.b_2.Y, composer, 0);
            int columnKeyHash = composer.P;
            C0.r0_2 columnLocalMap = composer.m();
            O0.q_2 columnModifier = O0.a_2.d(composer, bubble);
            composer.U();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            C0.d_2.Q(composer, setMeasurePolicy, columnPolicy);
            C0.d_2.Q(composer, setLocalMap, columnLocalMap);
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), columnKeyHash)) {
                Y3.J0_2.t(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            C0.d_2.Q(composer, setModifier, columnModifier);
            C0.a0_2 empty = C0.l_2.a;
            DeliveryStatus status = message.status;
            MessageMedia media = message.media;
            // Order matters: a message with media whose type is not IMAGE goes to FileAttachment,
            // and swarmMetadata is only looked at when media is null. Only dirty & 0xe, the
            // message slot, is forwarded, since both attachment composables keep message in slot
            // 0; the image's SENDING flag is derived from status here.
            if (media != null && message.type == MessageType.IMAGE) {
                composer.Q(-169734564);
                ImageAttachment(message, context, status == DeliveryStatus.SENDING, composer, dirty & 0xe);
                composer.p(false);
            } else if (media != null) {
                composer.Q(-169519052);
                FileAttachment(message, context, composer, dirty & 0xe);
                composer.p(false);
            } else if (message.swarmMetadata != null) {
                composer.Q(-169398214);
                // isUploading needs isOutgoing and SENDING together; an incoming message in
                // SENDING gets a card with isUploading false.
                boolean isUploading = isOutgoing && status == DeliveryStatus.SENDING;
                composer.Q(-1529473489);
                // MessageAction(onDownload, 3, message) is rebuilt when onDownload's slot reads
                // 256 or the message slot reads 4. dirty & 0x1c00 passes isDownloading straight
                // through because it sits in slot 3 in both MessageBubble and FileDownloadCard;
                // the other slots of the card are left 0.
                boolean downloadKeysChanged = (dirty & 0x380) == 256 | (dirty & 0xe) == 4;
                Object downloadValue = composer.G();
                if (downloadKeysChanged || downloadValue == empty) {
                    downloadValue = new MessageAction(onDownload, 3, message);
                    composer.a0(downloadValue);
                }
                j6.a_2 onDownloadFile = (j6.a_2) downloadValue;
                composer.p(false);
                FileDownloadCard(message.swarmMetadata, message.id, isUploading, isDownloading, onDownloadFile,
                        composer, dirty & 0x1c00);
                composer.p(false);
            } else {
                composer.Q(-168925929);
                u1.I_2 bodyStyle = ((m2_2) composer.k(n2_2.a)).j;
                long bodyColor = ((z0.Z_2) composer.k(z0.b0_2.a)).q;
                f2.b(message.text, null, bodyColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        bodyStyle, composer, 0, 0, 65530);
                composer.p(false);
            }
            // 4 is reused for the spacer under the content, the width spacer before the status
            // mark and the spacer above the retry link.
            float spacing = 4;
            m0.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(companion, spacing));
            m0.b_2 spaceBetween = m0.k_2.b;
            O0.q_2 footerWidth = androidx.compose.foundation.layout.c_2.d(companion, 1.0F);
            // The footer row spans the width with m0.k_2.b; the time comes first and the status
            // mark follows only for outgoing messages. The Q / p(false) pair around that mark is
            // entered for incoming messages too.
            m0.f0_2 rowPolicy = m0.e0_2.b(spaceBetween, O0.b_2.V, composer, 6);
            int rowKeyHash = composer.P;
            C0.r0_2 rowLocalMap = composer.m();
            O0.q_2 rowModifier = O0.a_2.d(composer, footerWidth);
            composer.U();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            C0.d_2.Q(composer, setMeasurePolicy, rowPolicy);
            C0.d_2.Q(composer, setLocalMap, rowLocalMap);
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), rowKeyHash)) {
                Y3.J0_2.t(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            C0.d_2.Q(composer, setModifier, rowModifier);
            C0.d1_2 typographyLocal = n2_2.a;
            u1.I_2 timeStyle = ((m2_2) composer.k(typographyLocal)).n;
            long timeColor = ((z0.Z_2) composer.k(z0.b0_2.a)).s;
            f2.b(message.formattedTime, null, timeColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    timeStyle, composer, 0, 0, 65530);
            composer.Q(-1871147834);
            if (isOutgoing) {
                m0.c_2.a(composer, androidx.compose.foundation.layout.c_2.n(spacing));
                // The label comes from the ordinal: 0 gives "...", 1 gives "S", 2 and 3 both give
                // "R", and 4 gives "!"; "R" is assigned before the inner test, which is how 2 and
                // 3 share it. Any other ordinal throws A6.B_2, so a DeliveryStatus constant with
                // ordinal 5 or more makes this throw for outgoing messages.
                int ordinal = status.ordinal();
                String statusLabel;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        statusLabel = "R";
                        if (ordinal != 2 && ordinal != 3) {
                            if (ordinal != 4) {
                                throw new A6.B_2();
                            }
                            statusLabel = "!";
                        }
                    } else {
                        statusLabel = "S";
                    }
                } else {
                    statusLabel = "...";
                }
                long statusColor = V0.G_2.d(4287137928L);
                u1.I_2 statusStyle = ((m2_2) composer.k(typographyLocal)).n;
                f2.b(statusLabel, null, statusColor, 0L, null, null, ChatTheme.monoFont, 0L, null, null, 0L, 0, false,
                        0, 0, null, statusStyle, composer, 384, 0, 65466);
            }
            composer.p(false);
            composer.p(true);
            composer.Q(-1529418405);
            // The retry link exists only when onRetry is non-null, so callers control it by
            // passing null. It is added inside the bubble column, after the footer row is closed.
            if (onRetry != null) {
                m0.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(companion, spacing));
                u1.I_2 retryStyle = ((m2_2) composer.k(typographyLocal)).o;
                long retryColor = V0.G_2.d(4294929259L);
                O0.q_2 retryWidth = androidx.compose.foundation.layout.c_2.d(companion, 1.0F);
                composer.Q(-1529406953);
                // InvokeDelegate(onRetry, 0) is rebuilt only when onRetry's slot reads 32.
                boolean retryChanged = (dirty & 0x70) == 32;
                Object retryValue = composer.G();
                if (retryChanged || retryValue == empty) {
                    retryValue = new InvokeDelegate(onRetry, 0);
                    composer.a0(retryValue);
                }
                j6.a_2 onRetryClick = (j6.a_2) retryValue;
                composer.p(false);
                f2.b("Tap to retry", androidx.compose.foundation.a_2.d(retryWidth, false, null, onRetryClick, 7),
                        retryColor, 0L, null, null, null, 0L, null, new F1.i(6), 0L, 0, false, 0, 0, null, retryStyle,
                        composer, 390, 0, 65016);
            }
            // After the retry group, the two p(true) calls close the bubble column and then the
            // outer box.
            composer.p(false);
            composer.p(true);
            composer.p(true);
        }
        C0.w0_2 restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new ComposableRestart(message, onRetry, onDownload, isDownloading, changed);
        }
    }

    /**
     * Input bar: a row holding a box with the attach button and its dropdown, a text field, and a
     * round send button. The draft lives in textState from e5_2.b, and menuExpanded is a Boolean
     * state created once; the text field, keyboard action and send button all read or write
     * textState. Slots are onSend, onAttachImage, onAttachFile and modifier, with the 0x493 / 1170
     * skip test.
     */
    public static final void MessageInput(j6.c_2 onSend, j6.a_2 onAttachImage, j6.a_2 onAttachFile,
            O0.q_2 modifier, C0.m_2 composerParam, int changed) {
        C0.q_2 composer = (C0.q_2) composerParam;
        composer.S(-1849233237);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(onSend) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onAttachImage) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onAttachFile) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(modifier) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && composer.x()) {
            composer.L();
        } else {
            // The empty input array and InitialValueFactory(2), created once with no keys, go to
            // e5_2.b, which returns the text state.
            Object[] saveableInputs = new Object[0];
            composer.Q(-1284581056);
            Object initialValue = composer.G();
            C0.a0_2 empty = C0.l_2.a;
            if (initialValue == empty) {
                initialValue = new InitialValueFactory(2);
                composer.a0(initialValue);
            }
            j6.a_2 initialText = (j6.a_2) initialValue;
            composer.p(false);
            C0.g0_2 textState = (C0.g0_2) e5_2.b(saveableInputs, null, initialText, composer, 3072, 6);
            composer.Q(-1284579476);
            Object menuValue = composer.G();
            // menuExpanded starts as Boolean.FALSE and is created once; both StateToggle objects
            // and ContentSlot receive this same state.
            if (menuValue == empty) {
                menuValue = C0.d_2.J(Boolean.FALSE, C0.a0_2.R);
                composer.a0(menuValue);
            }
            C0.g0_2 menuExpanded = (C0.g0_2) menuValue;
            composer.p(false);
            // The caller's modifier is the base: c_2.d(…, 1.0F), a background in color p and
            // padding 12, 8 are added to it, so callers extend rather than replace these.
            O0.q_2 fullWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
            C0.d1_2 colorsLocal = z0.b0_2.a;
            long barColor = ((z0.Z_2) composer.k(colorsLocal)).p;
            G3.g_2 rectangleShape = V0.G_2.a;
            O0.q_2 bar = androidx.compose.foundation.layout.b_2.h(
                    androidx.compose.foundation.a_2.a(fullWidth, barColor, rectangleShape), 12, 8);
            O0.h_2 centerVertically = O0.b_2.W;
            m0.f0_2 rowPolicy = m0.e0_2.b(m0.k_2.a, centerVertically, composer, 48);
            int rowKeyHash = composer.P;
            C0.r0_2 rowLocalMap = composer.m();
            O0.q_2 rowModifier = O0.a_2.d(composer, bar);
            l1.k_2.K.getClass();
            l1.i constructor = l1.j_2.b;
            composer.U();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            l1.h_2 setMeasurePolicy = l1.j_2.f;
            C0.d_2.Q(composer, setMeasurePolicy, rowPolicy);
            l1.h_2 setLocalMap = l1.j_2.e;
            C0.d_2.Q(composer, setLocalMap, rowLocalMap);
            l1.h_2 setKeyHash = l1.j_2.g;
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), rowKeyHash)) {
                Y3.J0_2.t(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            l1.h_2 setModifier = l1.j_2.d;
            C0.d_2.Q(composer, setModifier, rowModifier);
            O0.n_2 companion = O0.n_2.b;
            j1.H_2 boxPolicy = m0.o_2.e(O0.b_2.M, false);
            int boxKeyHash = composer.P;
            C0.r0_2 boxLocalMap = composer.m();
            O0.q_2 boxModifier = O0.a_2.d(composer, companion);
            composer.U();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            C0.d_2.Q(composer, setMeasurePolicy, boxPolicy);
            C0.d_2.Q(composer, setLocalMap, boxLocalMap);
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), boxKeyHash)) {
                Y3.J0_2.t(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            C0.d_2.Q(composer, setModifier, boxModifier);
            // StateToggle(9, …) and StateToggle(10, …) have no keys: the only thing they capture
            // is menuExpanded, which is never replaced.
            composer.Q(-1574393311);
            Object openMenuValue = composer.G();
            if (openMenuValue == empty) {
                openMenuValue = new StateToggle(9, menuExpanded);
                composer.a0(openMenuValue);
            }
            j6.a_2 onOpenMenu = (j6.a_2) openMenuValue;
            composer.p(false);
            // 48 sizes both this attach button and the send button at the end of the row.
            float buttonSize = 48;
            z0.z0_2.e(onOpenMenu, androidx.compose.foundation.layout.c_2.j(companion, buttonSize), false, null, null,
                    ComposableSingletons.attachIcon, composer, 196662, 28);
            // The Boolean is read now and passed by value; ContentSlot gets menuExpanded itself.
            boolean isMenuExpanded = (Boolean) menuExpanded.getValue();
            composer.Q(-1574380318);
            Object dismissMenuValue = composer.G();
            if (dismissMenuValue == empty) {
                dismissMenuValue = new StateToggle(10, menuExpanded);
                composer.a0(dismissMenuValue);
            }
            j6.a_2 onDismissMenu = (j6.a_2) dismissMenuValue;
            composer.p(false);
            z0.l_2.a(isMenuExpanded, onDismissMenu, null, 0L, null, null, null, 0L, 0.0F, 0.0F, null,
                    K0.g_2.b(-1843763846, new ContentSlot(onAttachImage, onAttachFile, menuExpanded, 1),
                            composer), composer, 48, 48);
            // Closes the box holding the attach button and its menu; the row stays open until the
            // end of the body.
            composer.p(true);
            float spacing = 4;
            m0.c_2.a(composer, androidx.compose.foundation.layout.c_2.n(spacing));
            String text = (String) textState.getValue();
            O0.q_2 fieldModifier = m0.g0_2.a();
            Y1_2 textFieldDefaults = Y1_2.a;
            long focusedBackground = ((z0.Z_2) composer.k(colorsLocal)).r;
            long unfocusedBackground = ((z0.Z_2) composer.k(colorsLocal)).r;
            long transparent = V0.r_2.f;
            long unspecified = V0.r_2.g;
            z0.Z_2 colorScheme = (z0.Z_2) composer.k(colorsLocal);
            T1_2 defaultColors = colorScheme.V;
            // Built once per color scheme and cached in its V field, so later calls with the same
            // scheme skip the long constructor; the Q / p(false) pair surrounds the check either
            // way.
            composer.Q(27085453);
            if (defaultColors == null) {
                defaultColors = new T1_2(z0.b0_2.c(colorScheme, 18), z0.b0_2.c(colorScheme, 18),
                        V0.r_2.b(z0.b0_2.c(colorScheme, 18), 0.38F), z0.b0_2.c(colorScheme, 18),
                        z0.b0_2.c(colorScheme, 39), z0.b0_2.c(colorScheme, 39), z0.b0_2.c(colorScheme, 39),
                        z0.b0_2.c(colorScheme, 39), z0.b0_2.c(colorScheme, 26), z0.b0_2.c(colorScheme, 2),
                        (w0.S_2) composer.k(w0.T_2.a), z0.b0_2.c(colorScheme, 26),
                        z0.b0_2.c(colorScheme, 19), V0.r_2.b(z0.b0_2.c(colorScheme, 18), 0.38F),
                        z0.b0_2.c(colorScheme, 2), z0.b0_2.c(colorScheme, 19),
                        z0.b0_2.c(colorScheme, 19), V0.r_2.b(z0.b0_2.c(colorScheme, 18), 0.38F),
                        z0.b0_2.c(colorScheme, 19), z0.b0_2.c(colorScheme, 19),
                        z0.b0_2.c(colorScheme, 19), V0.r_2.b(z0.b0_2.c(colorScheme, 18), 0.38F),
                        z0.b0_2.c(colorScheme, 2), z0.b0_2.c(colorScheme, 26),
                        z0.b0_2.c(colorScheme, 19), V0.r_2.b(z0.b0_2.c(colorScheme, 18), 0.38F),
                        z0.b0_2.c(colorScheme, 2), z0.b0_2.c(colorScheme, 19),
                        z0.b0_2.c(colorScheme, 19), V0.r_2.b(z0.b0_2.c(colorScheme, 18), 0.38F),
                        z0.b0_2.c(colorScheme, 19), z0.b0_2.c(colorScheme, 19),
                        z0.b0_2.c(colorScheme, 19), V0.r_2.b(z0.b0_2.c(colorScheme, 18), 0.38F),
                        z0.b0_2.c(colorScheme, 2), z0.b0_2.c(colorScheme, 19),
                        z0.b0_2.c(colorScheme, 19), V0.r_2.b(z0.b0_2.c(colorScheme, 19), 0.38F),
                        z0.b0_2.c(colorScheme, 19), z0.b0_2.c(colorScheme, 19),
                        z0.b0_2.c(colorScheme, 19), V0.r_2.b(z0.b0_2.c(colorScheme, 19), 0.38F),
                        z0.b0_2.c(colorScheme, 19));
                colorScheme.V = defaultColors;
            }
            composer.p(false);
            // 16L is the unspecified color; fall back to the cached defaults for it
            long focusedTextColor = unspecified != 16L ? unspecified : defaultColors.a;
            long unfocusedTextColor = unspecified != 16L ? unspecified : defaultColors.b;
            long disabledTextColor = unspecified != 16L ? unspecified : defaultColors.c;
            long errorTextColor = unspecified != 16L ? unspecified : defaultColors.d;
            // Containers are tested the other way round with the same effect: focusedBackground
            // and unfocusedBackground, both color r of the scheme, are used unless equal to 16L.
            // The focused and unfocused indicator colors use transparent instead, every other slot
            // uses unspecified, and defaultColors.k is passed through untested. For example, if
            // unspecified is 16L, every unspecified-based slot takes its cached default.
            long focusedContainerColor = focusedBackground == 16L ? defaultColors.e : focusedBackground;
            long unfocusedContainerColor = unfocusedBackground == 16L ? defaultColors.f : unfocusedBackground;
            long disabledContainerColor = unspecified != 16L ? unspecified : defaultColors.g;
            long errorContainerColor = unspecified != 16L ? unspecified : defaultColors.h;
            long cursorColor = unspecified != 16L ? unspecified : defaultColors.i;
            long errorCursorColor = unspecified != 16L ? unspecified : defaultColors.j;
            long focusedIndicatorColor = transparent != 16L ? transparent : defaultColors.l;
            long unfocusedIndicatorColor = transparent != 16L ? transparent : defaultColors.m;
            long disabledIndicatorColor = unspecified != 16L ? unspecified : defaultColors.n;
            long errorIndicatorColor = unspecified != 16L ? unspecified : defaultColors.o;
            long focusedLeadingIconColor = unspecified != 16L ? unspecified : defaultColors.p;
            long unfocusedLeadingIconColor = unspecified != 16L ? unspecified : defaultColors.q;
            long disabledLeadingIconColor = unspecified != 16L ? unspecified : defaultColors.r;
            long errorLeadingIconColor = unspecified != 16L ? unspecified : defaultColors.s;
            long focusedTrailingIconColor = unspecified != 16L ? unspecified : defaultColors.t;
            long unfocusedTrailingIconColor = unspecified != 16L ? unspecified : defaultColors.u;
            long disabledTrailingIconColor = unspecified != 16L ? unspecified : defaultColors.v;
            long errorTrailingIconColor = unspecified != 16L ? unspecified : defaultColors.w;
            long focusedLabelColor = unspecified != 16L ? unspecified : defaultColors.x;
            long unfocusedLabelColor = unspecified != 16L ? unspecified : defaultColors.y;
            long disabledLabelColor = unspecified != 16L ? unspecified : defaultColors.z;
            long errorLabelColor = unspecified != 16L ? unspecified : defaultColors.A;
            long focusedPlaceholderColor = unspecified != 16L ? unspecified : defaultColors.B;
            long unfocusedPlaceholderColor = unspecified != 16L ? unspecified : defaultColors.C;
            long disabledPlaceholderColor = unspecified != 16L ? unspecified : defaultColors.D;
            long errorPlaceholderColor = unspecified != 16L ? unspecified : defaultColors.E;
            long focusedSupportingTextColor = unspecified != 16L ? unspecified : defaultColors.F;
            long unfocusedSupportingTextColor = unspecified != 16L ? unspecified : defaultColors.G;
            long disabledSupportingTextColor = unspecified != 16L ? unspecified : defaultColors.H;
            long errorSupportingTextColor = unspecified != 16L ? unspecified : defaultColors.I;
            long focusedPrefixColor = unspecified != 16L ? unspecified : defaultColors.J;
            long unfocusedPrefixColor = unspecified != 16L ? unspecified : defaultColors.K;
            long disabledPrefixColor = unspecified != 16L ? unspecified : defaultColors.L;
            long errorPrefixColor = unspecified != 16L ? unspecified : defaultColors.M;
            long focusedSuffixColor = unspecified != 16L ? unspecified : defaultColors.N;
            long unfocusedSuffixColor = unspecified != 16L ? unspecified : defaultColors.O;
            long disabledSuffixColor = unspecified != 16L ? unspecified : defaultColors.P;
            long errorSuffixColor = unspecified != 16L ? unspecified : defaultColors.Q;
            // A new T1_2 is built on every call from these values; only defaultColors is cached.
            T1_2 textFieldColors = new T1_2(focusedTextColor, unfocusedTextColor, disabledTextColor, errorTextColor,
                    focusedContainerColor, unfocusedContainerColor, disabledContainerColor, errorContainerColor,
                    cursorColor, errorCursorColor, defaultColors.k, focusedIndicatorColor, unfocusedIndicatorColor,
                    disabledIndicatorColor, errorIndicatorColor, focusedLeadingIconColor, unfocusedLeadingIconColor,
                    disabledLeadingIconColor, errorLeadingIconColor, focusedTrailingIconColor,
                    unfocusedTrailingIconColor, disabledTrailingIconColor, errorTrailingIconColor, focusedLabelColor,
                    unfocusedLabelColor, disabledLabelColor, errorLabelColor, focusedPlaceholderColor,
                    unfocusedPlaceholderColor, disabledPlaceholderColor, errorPlaceholderColor,
                    focusedSupportingTextColor, unfocusedSupportingTextColor, disabledSupportingTextColor,
                    errorSupportingTextColor, focusedPrefixColor, unfocusedPrefixColor, disabledPrefixColor,
                    errorPrefixColor, focusedSuffixColor, unfocusedSuffixColor, disabledSuffixColor,
                    errorSuffixColor);
            r0.d_2 fieldShape = r0.e_2.a(24);
            s0.S_2 keyboardOptions = new s0.S_2(Boolean.FALSE, 7, 4, 113);
            composer.Q(-1280252154);
            // The keyboard action and the send button both capture onSend and textState and are
            // rebuilt when composer.f(textState) returns true or onSend's slot reads 4; the text
            // setter is keyed on textState alone.
            boolean textStateChanged = composer.f(textState);
            int onSendBits = dirty & 0xe;
            boolean imeKeysChanged = textStateChanged | onSendBits == 4;
            Object imeValue = composer.G();
            if (imeKeysChanged || imeValue == empty) {
                imeValue = new SubmitOnKeyboardAction(onSend, textState, 0);
                composer.a0(imeValue);
            }
            j6.c_2 onImeSend = (j6.c_2) imeValue;
            composer.p(false);
            s0.Q_2 keyboardActions = new s0.Q_2(null, onImeSend, 31);
            composer.Q(-1280296682);
            boolean setterStateChanged = composer.f(textState);
            Object setterValue = composer.G();
            if (setterStateChanged || setterValue == empty) {
                setterValue = new StateSetter(2, textState);
                composer.a0(setterValue);
            }
            j6.c_2 onTextChange = (j6.c_2) setterValue;
            composer.p(false);
            // The field shows text read from textState, and onTextChange writes through
            // StateSetter(2, textState) into the same state.
            b2_2.a(text, onTextChange, fieldModifier, false, false, null, null, ComposableSingletons.placeholder,
                    null, null, null, null, null, false, null, keyboardOptions, keyboardActions, false, 4, 0, null,
                    fieldShape, textFieldColors, composer, 12582912, 100663296, 0);
            m0.c_2.a(composer, androidx.compose.foundation.layout.c_2.n(spacing));
            composer.Q(-1280242574);
            boolean sendKeysChanged = composer.f(textState) | onSendBits == 4;
            Object sendValue = composer.G();
            if (sendKeysChanged || sendValue == empty) {
                sendValue = new ClearAndSubmitAction(onSend, textState, 0);
                composer.a0(sendValue);
            }
            j6.a_2 onSendClick = (j6.a_2) sendValue;
            composer.p(false);
            // The background is V0.r_2.c when s6.n_2.z returns false for the current text and the
            // transparent value otherwise; ButtonContent receives textState as well and reads it
            // itself.
            z0.z0_2.e(onSendClick,
                    androidx.compose.foundation.a_2.a(t6_2.a(androidx.compose.foundation.layout.c_2.j(companion,
                            buttonSize), r0.e_2.a),
                            !s6.n_2.z((String) textState.getValue()) ? V0.r_2.c : transparent, rectangleShape),
                    false, null, null, K0.g_2.b(-805705876, new app.actions.ButtonContent(2, textState), composer), composer,
                    196608, 28);
            composer.p(true);
        }
        C0.w0_2 restartScope = composer.r();
        if (restartScope != null) {
            // ComposeDelegate gets the caller's changed value, as every restart object in this
            // class does.
            restartScope.d = new ComposeDelegate(onSend, onAttachImage, onAttachFile, modifier, changed, 0);
        }
    }

    /**
     * Card for a file described only by SwarmMetadata: name, size and MIME lines, a "Tap to
     * download" hint and click action only when canDownload holds, and z0.v1_2.a at size 20 while
     * uploading or downloading. The skip test (dirty & 0x2483) == 9346 needs metadata's slot at 2,
     * isUploading's at 128, isDownloading's at 1024, onDownload's at 8192, and bit 0 clear.
     */
    public static final void FileDownloadCard(SwarmMetadata metadata, String key, boolean isUploading,
            boolean isDownloading, j6.a_2 onDownload, C0.m_2 composerParam, int changed) {
        C0.q_2 composer = (C0.q_2) composerParam;
        composer.S(-91740100);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(metadata) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(isUploading) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(isDownloading) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onDownload) ? 16384 : 8192;
        }
        if ((dirty & 0x2483) == 9346 && composer.x()) {
            composer.L();
        } else {
            long size = metadata.originalSize;
            // Whole units by integer division: 1048576 bytes shows "1 MB", 1048575 shows "1023
            // KiB", and 3500000 shows "3 MB" since 3500000 / 1048576 rounds down to 3.
            String sizeLabel = size >= 1048576L ? size / 1048576 + " MB" : size / 1024 + " KiB";
            // Tapping needs no transfer running and a non-empty metadata.cid; a null cid throws at
            // length().
            boolean canDownload = !isUploading && !isDownloading && metadata.cid.length() > 0;
            O0.h_2 centerVertically = O0.b_2.W;
            O0.n_2 companion = O0.n_2.b;
            composer.Q(-1093324847);
            O0.q_2 clickModifier;
            if (canDownload) {
                composer.Q(-1093323745);
                // InvokeDelegate(onDownload, 1) is rebuilt when onDownload's slot reads 16384;
                // when canDownload is false the plain companion is used and no click action is
                // built.
                boolean downloadChanged = (dirty & 0xe000) == 16384;
                Object downloadValue = composer.G();
                if (downloadChanged || downloadValue == C0.l_2.a) {
                    downloadValue = new InvokeDelegate(onDownload, 1);
                    composer.a0(downloadValue);
                }
                j6.a_2 onDownloadClick = (j6.a_2) downloadValue;
                composer.p(false);
                clickModifier = androidx.compose.foundation.a_2.d(companion, false, null, onDownloadClick, 7);
            } else {
                clickModifier = companion;
            }
            composer.p(false);
            O0.q_2 padded = androidx.compose.foundation.layout.b_2.i(clickModifier, 0.0F, 4, 1);
            m0.f0_2 rowPolicy = m0.e0_2.b(m0.k_2.a, centerVertically, composer, 48);
            int rowKeyHash = composer.P;
            C0.r0_2 rowLocalMap = composer.m();
            O0.q_2 rowModifier = O0.a_2.d(composer, padded);
            l1.k_2.K.getClass();
            l1.i constructor = l1.j_2.b;
            composer.U();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            l1.h_2 setMeasurePolicy = l1.j_2.f;
            C0.d_2.Q(composer, setMeasurePolicy, rowPolicy);
            l1.h_2 setLocalMap = l1.j_2.e;
            C0.d_2.Q(composer, setLocalMap, rowLocalMap);
            l1.h_2 setKeyHash = l1.j_2.g;
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), rowKeyHash)) {
                Y3.J0_2.t(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            l1.h_2 setModifier = l1.j_2.d;
            C0.d_2.Q(composer, setModifier, rowModifier);
            // The text column gets m0.g0_2.a() as its modifier; the z0.v1_2.a drawn later sits in
            // the same row, after it.
            O0.q_2 weighted = m0.g0_2.a();
            m0.u_2 columnPolicy = m0.s_2.a(m0.k_2.c, O0.b_2.Y, composer, 0);
            int columnKeyHash = composer.P;
            C0.r0_2 columnLocalMap = composer.m();
            O0.q_2 columnModifier = O0.a_2.d(composer, weighted);
            composer.U();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            C0.d_2.Q(composer, setMeasurePolicy, columnPolicy);
            C0.d_2.Q(composer, setLocalMap, columnLocalMap);
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), columnKeyHash)) {
                Y3.J0_2.t(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            C0.d_2.Q(composer, setModifier, columnModifier);
            C0.d1_2 typographyLocal = n2_2.a;
            u1.I_2 nameStyle = ((m2_2) composer.k(typographyLocal)).k;
            C0.d1_2 colorsLocal = z0.b0_2.a;
            long nameColor = ((z0.Z_2) composer.k(colorsLocal)).q;
            z1.y_2 nameWeight = z1.y_2.S;
            f2.b(metadata.name, null, nameColor, 0L, null, nameWeight, null, 0L, null, null, 0L, 2, false, 2, 0,
                    null, nameStyle, composer, 196608, 3120, 55258);
            // For example, 3500000 bytes with mime "application/pdf" gives "3 MB ·
            // application/pdf".
            String details = sizeLabel + " \u00b7 " + metadata.mime;
            u1.I_2 detailsStyle = ((m2_2) composer.k(typographyLocal)).o;
            f2.b(details, null, ((z0.Z_2) composer.k(colorsLocal)).s, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, detailsStyle, composer, 0, 0, 65530);
            composer.Q(1169574597);
            if (canDownload) {
                u1.I_2 hintStyle = ((m2_2) composer.k(typographyLocal)).o;
                f2.b("Tap to download", null, ((z0.Z_2) composer.k(colorsLocal)).q, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, hintStyle, composer, 6, 0, 65530);
            }
            composer.p(false);
            composer.p(true);
            composer.Q(-283363480);
            // Shown while either transfer runs; the Q / p(false) pair wraps the if so it is
            // entered in both cases.
            if (isDownloading || isUploading) {
                z0.v1_2.a(androidx.compose.foundation.layout.c_2.j(companion, 20), V0.r_2.c, 2, 0L, 0, composer, 438,
                        24);
            }
            composer.p(false);
            composer.p(true);
        }
        C0.w0_2 restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new VideoOrSwarmLambda(metadata, key, isUploading, isDownloading, onDownload,
                    changed);
        }
    }

    /**
     * Reads the _display_name column for a content Uri and returns the first row's value. It
     * returns null when query returns null, the cursor has no rows or no columns, or anything
     * throws, since the outer catch turns every Throwable into a failure value that the return
     * maps to null. Callers cannot tell these cases apart.
     */
    public static final String queryDisplayName(ContentResolver resolver, Uri uri) {
        Object result;
        try {
            // A null cursor is treated as no name rather than as an error.
            Cursor cursor = resolver.query(uri, new String[]{"_display_name"}, null, null, null);
            if (cursor == null) {
                result = null;
            } else {
                // The cursor is handed to closeFinally on both paths. On a read error it is passed the
                // error first, then the error is rethrown and caught by the outer block.
                try {
                    // Only the first row is read; with no rows or no columns the result is null.
                    if (cursor.moveToFirst() && cursor.getColumnCount() > 0) {
                        result = cursor.getString(0);
                    } else {
                        result = null;
                    }
                } catch (Throwable readError) {
                    kotlin.io.CloseableKt.closeFinally(cursor, readError);
                    throw readError;
                }
                kotlin.io.CloseableKt.closeFinally(cursor, null);
            }
        } catch (Throwable error) {
            result = ResultKt.createFailure(error);
        }
        // The caught-error path stores ResultKt.createFailure(error), and a result of type kotlin.Result.Failure is
        // turned into null before the cast.
        return (String) (!(result instanceof kotlin.Result.Failure) ? result : null);
    }

    /**
     * Saves bytes as a new MediaStore Downloads entry, then tries to open it with an ACTION_VIEW
     * intent. The entry is inserted with is_pending 1, written, closed, and updated to is_pending
     * 0. MediaStore.Downloads exists from API level 29, so callers must run on that level or
     * newer. Nothing is returned: outcomes show only as a started activity or a Toast.
     */
    public static final void saveToDownloads(Context context, String fileName, String mimeType, byte[] bytes) {
        try {
            ContentResolver contentResolver = context.getContentResolver();
            ContentValues values = new ContentValues();
            values.put("_display_name", fileName);
            values.put("mime_type", mimeType);
            // The name, MIME type and pending flag go into the single insert, so the entry exists
            // with its final name before any byte is written.
            values.put("is_pending", Integer.valueOf(1));
            Uri uri = contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
            // insert can return null; it becomes an exception so the outer catch shows "Failed:
            // couldn't create Downloads entry".
            if (uri == null) {
                throw new IllegalStateException("couldn't create Downloads entry");
            }
            // A null stream is reported the same way, through the outer catch.
            OutputStream stream = contentResolver.openOutputStream(uri);
            if (stream == null) {
                throw new IllegalStateException("couldn't open output stream");
            }
            try {
                stream.write(bytes);
            } catch (Throwable writeError) {
                kotlin.io.CloseableKt.closeFinally(stream, writeError);
                throw writeError;
            }
            // The stream is passed to closeFinally before the pending flag is cleared, so the entry is
            // published only after the write has finished.
            kotlin.io.CloseableKt.closeFinally(stream, null);
            // values is cleared before reuse so the update sends only is_pending 0, not the name
            // and MIME type again.
            values.clear();
            values.put("is_pending", Integer.valueOf(0));
            contentResolver.update(uri, values, null, null);
            // The viewer intent carries the new content Uri and the given mimeType, with flag 1
            // added.
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setDataAndType(uri, mimeType);
            intent.addFlags(1);
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(context, "Saved to Downloads/" + fileName + " (no viewer found)", Toast.LENGTH_SHORT).show();
            }
        } catch (Throwable error) {
            // Any other Throwable, including the two IllegalStateException cases above, ends here
            // with "Failed: " plus getMessage(); a null message is concatenated as the text null.
            Toast.makeText(context, "Failed: " + error.getMessage(), Toast.LENGTH_LONG).show();
        }
    }
}
