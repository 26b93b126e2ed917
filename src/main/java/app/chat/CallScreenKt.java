/*
 * Draws a full-screen call view in Jetpack Compose. CallScreen stacks a dark box holding either
 * remote video from VideoRenderer or the status column from CallStatus, an optional mirrored local
 * preview, the button row from CallActionButtons and, once connected, an encryption label.
 * CallScreen remembers two int states, callDuration and waitingSeconds, both starting at 0. It
 * hands them to a CallTimerEffect that is rebuilt whenever callState changes, and CallStatus reads
 * them to print its status line. Every composable here follows the same order: build a change
 * mask, skip the body when nothing changed, emit the layout node and children, then attach a
 * restart lambda.
 */
package app.chat;

import app.call.CallState;
import app.call.CallingState;
import app.call.ConnectedState;
import app.call.ConnectingState;
import app.call.FailedState;
import app.common.IndexedLambda;
import app.ui.icons.AppIcons;

import Y3.s6_2;
import Y3.t6_2;

import androidx.compose.foundation.layout.FillElement;

import java.util.Arrays;

import org.webrtc.EglBase;
import org.webrtc.VideoTrack;

import z0.f2;
import z0.m2_2;
import z0.n2_2;

public abstract class CallScreenKt {
    /**
     * Lays out three round buttons in a row. Mute and speaker are 56-unit circles whose base color
     * is drawn at 0.25 alpha when their flag is on and 0.1 when it is off. Hang-up is a 64-unit
     * circle on a separate fill with fixed content. Each button forwards its click straight to the
     * matching callback.
     */
    public static final void CallActionButtons(final boolean isMuted, final j6.a_2 onToggleMute, final boolean isSpeakerOn, final j6.a_2 onToggleSpeaker, final j6.a_2 onHangUp, O0.q_2 modifier, C0.m_2 composer, final int changed) {
        int dirty;
        C0.q_2 composerImplStartRestartGroup = (C0.q_2) composer;
        composerImplStartRestartGroup.S(179933576);
        // Each parameter owns a 3-bit slot in the mask: bits 1-3 for isMuted, 4-6 for
        // onToggleMute, and so on up to bits 16-18 for modifier. A zero slot means the caller gave
        // no answer, so the slot is filled from a composer check with the higher code (4, 32, 256
        // …) or the lower one (2, 16, 128 …).
        if ((changed & 6) == 0) {
            dirty = (composerImplStartRestartGroup.g(isMuted) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImplStartRestartGroup.h(onToggleMute) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImplStartRestartGroup.g(isSpeakerOn) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImplStartRestartGroup.h(onToggleSpeaker) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImplStartRestartGroup.h(onHangUp) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= composerImplStartRestartGroup.f(modifier) ? 131072 : 65536;
        }
        // 74898 is the lower code of all six slots (2+16+128+1024+8192+65536). The mask 74899 also
        // keeps bit 0, so the body is skipped only when every argument reads unchanged, bit 0 is
        // clear and the further composer check holds.
        if ((74899 & dirty) == 74898 && composerImplStartRestartGroup.x()) {
            composerImplStartRestartGroup.L();
        } else {
            m0.b_2 arrangement = m0.k_2.a;
            m0.f0_2 rowMeasurePolicy = m0.e0_2.b(new m0.h_2(32), O0.b_2.W, composerImplStartRestartGroup, 54);
            int compositeKeyHash = composerImplStartRestartGroup.P;
            C0.r0_2 localMap = composerImplStartRestartGroup.m();
            O0.q_2 materialized = O0.a_2.d(composerImplStartRestartGroup, modifier);
            l1.k_2.K.getClass();
            l1.i nodeConstructor = l1.j_2.b;
            // The node is created while inserting and reused otherwise. Then the measure policy,
            // locals and modifier are written into it. The composite key hash is rewritten only
            // when inserting or when the stored value differs.
            composerImplStartRestartGroup.U();
            if (composerImplStartRestartGroup.O) {
                composerImplStartRestartGroup.l(nodeConstructor);
            } else {
                composerImplStartRestartGroup.d0();
            }
            C0.d_2.Q(composerImplStartRestartGroup, l1.j_2.f, rowMeasurePolicy);
            C0.d_2.Q(composerImplStartRestartGroup, l1.j_2.e, localMap);
            l1.h_2 setCompositeKeyHash = l1.j_2.g;
            if (composerImplStartRestartGroup.O || !kotlin.jvm.internal.Intrinsics.areEqual(composerImplStartRestartGroup.G(), compositeKeyHash)) {
                Y3.J0_2.t(compositeKeyHash, composerImplStartRestartGroup, compositeKeyHash, setCompositeKeyHash);
            }
            C0.d_2.Q(composerImplStartRestartGroup, l1.j_2.d, materialized);
            O0.n_2 companion = O0.n_2.b;
            float buttonSize = 56;
            O0.q_2 muteSized = androidx.compose.foundation.layout.c_2.j(companion, buttonSize);
            r0.d_2 circle = r0.e_2.a;
            O0.q_2 muteClipped = t6_2.a(muteSized, circle);
            // Toggled buttons get a stronger background
            long muteBackground = isMuted ? V0.r_2.b(V0.r_2.c, 0.25F) : V0.r_2.b(V0.r_2.c, 0.1F);
            G3.g_2 backgroundShape = V0.G_2.a;
            // dirty >> 3 & 0xe moves onToggleMute's slot from bits 4-6 down to bits 1-3, the
            // callee's first slot, where the click callback goes. The icon content receives
            // isMuted so it can draw the toggled state.
            z0.z0_2.e(onToggleMute, androidx.compose.foundation.a_2.a(muteClipped, muteBackground, backgroundShape), false, null, null,
                    K0.g_2.b(-2127677623, new ControlButtonsLambda(0, isMuted), composerImplStartRestartGroup), composerImplStartRestartGroup, dirty >> 3 & 0xe | 0x30000, 28);
            O0.q_2 speakerClipped = t6_2.a(androidx.compose.foundation.layout.c_2.j(companion, buttonSize), circle);
            long speakerColor;
            float speakerAlpha;
            if (isSpeakerOn) {
                speakerColor = V0.r_2.c;
                speakerAlpha = 0.25F;
            } else {
                speakerColor = V0.r_2.c;
                speakerAlpha = 0.1F;
            }
            // Same shift idea as the mute button: dirty >> 9 & 0xe brings onToggleSpeaker's slot
            // from bits 10-12 down to bits 1-3.
            z0.z0_2.e(onToggleSpeaker, androidx.compose.foundation.a_2.a(speakerClipped, V0.r_2.b(speakerColor, speakerAlpha), backgroundShape), false, null, null,
                    K0.g_2.b(1654880192, new ControlButtonsLambda(1, isSpeakerOn), composerImplStartRestartGroup), composerImplStartRestartGroup, dirty >> 9 & 0xe | 0x30000, 28);
            // dirty >> 12 & 0xe brings onHangUp's slot from bits 13-15 down to bits 1-3. Example:
            // a changed onHangUp sets 16384, and 16384 >> 12 = 4, the callee's changed code.
            z0.z0_2.e(onHangUp,
                    androidx.compose.foundation.a_2.a(t6_2.a(androidx.compose.foundation.layout.c_2.j(companion, 64), circle),
                    V0.r_2.d, backgroundShape), false, null, null, ChatButtonContent.endCallButton, composerImplStartRestartGroup, dirty >> 12 & 0xe | 0x30000, 28);
            composerImplStartRestartGroup.p(true);
        }
        // When a scope is returned, it receives a lambda holding every argument and the caller's
        // original changed mask rather than dirty.
        C0.w0_2 scope = composerImplStartRestartGroup.r();
        if (scope != null) {
            scope.d = new ChatControlsLambda(isMuted, onToggleMute, isSpeakerOn, onToggleSpeaker, onHangUp, modifier, changed);
        }
    }

    /**
     * contactName, callState, onHangUp and onToggleMute must not be null. The two tracks and
     * eglContext may be null, and they choose the layout below. changed holds ten slots, so
     * remoteVideoTrack and eglContext get their slots in changed1.
     */
    public static final void CallScreen(String contactName, CallState callState, boolean isIncoming, boolean isMuted, j6.a_2 onHangUp, j6.a_2 onToggleMute, boolean isSpeakerOn,
            j6.a_2 onToggleSpeaker, boolean isVideoEnabled, VideoTrack localVideoTrack, VideoTrack remoteVideoTrack, EglBase.Context eglContext, C0.m_2 composer, int changed,
            int changed1) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contactName, "contactName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callState, "callState");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onHangUp, "onHangUp");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onToggleMute, "onToggleMute");
        C0.q_2 composerImpl = (C0.q_2) composer;
        composerImpl.S(1805306999);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.f(contactName) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Bit 0x40 of the caller's mask picks which composer check is used for callState. The
            // same bit is read again below when deciding whether the effect lambdas must be
            // rebuilt.
            dirty |= ((changed & 0x40) == 0 ? composerImpl.f(callState) : composerImpl.h(callState)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.g(isIncoming) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.g(isMuted) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.h(onHangUp) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.h(onToggleMute) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.g(isSpeakerOn) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.h(onToggleSpeaker) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composerImpl.g(isVideoEnabled) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composerImpl.h(localVideoTrack) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composerImpl.h(remoteVideoTrack) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composerImpl.h(eglContext) ? 32 : 16;
        }
        // 306783378 (0x12492492) is the lower code of all ten slots in dirty. dirty1 & 0x13 == 18
        // requires the remoteVideoTrack and eglContext slots to read unchanged and bit 0 to be
        // clear. Only when all of this holds, and the composer check passes, is the body skipped.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x13) == 18 && composerImpl.x()) {
            composerImpl.L();
        } else {
            composerImpl.Q(-548783662);
            Object durationValue = composerImpl.G();
            C0.a0_2 empty = C0.l_2.a;
            // The state object is created only on the first composition, when the slot holds the
            // empty sentinel, so the counts persist across recompositions.
            if (durationValue == empty) {
                durationValue = C0.d_2.I(0);
                composerImpl.a0(durationValue);
            }
            C0.k0_2 callDuration = (C0.k0_2) durationValue;
            Object waitingValue = A.k_2.a(composerImpl, false, -548781742);
            if (waitingValue == empty) {
                waitingValue = C0.d_2.I(0);
                composerImpl.a0(waitingValue);
            }
            C0.k0_2 waitingSeconds = (C0.k0_2) waitingValue;
            composerImpl.p(false);
            composerImpl.Q(-548779302);
            int callStateBits = dirty & 0x70;
            // The value is 1 when callState's slot reads 32, or when bit 0x40 is set and the
            // composer check on callState holds. In that case a fresh CallTimerEffect replaces the
            // remembered one so that it captures the current callState together with both
            // counters.
            int stateChanged = callStateBits != 32 && ((dirty & 0x40) == 0 || !composerImpl.h(callState)) ? 0 : 1;
            Object timerValue = composerImpl.G();
            if (stateChanged != 0 || timerValue == empty) {
                timerValue = new CallTimerEffect(callState, waitingSeconds, callDuration, null);
                composerImpl.a0(timerValue);
            }
            j6.e_2 timerEffect = (j6.e_2) timerValue;
            composerImpl.p(false);
            // The effect is registered together with callState.
            C0.d_2.e(composerImpl, timerEffect, callState);
            Boolean incomingKey = isIncoming;
            composerImpl.Q(-548763880);
            // isIncoming's slot sits in bits 7-9, and 256 is its changed code. The disposable
            // effect is rebuilt when either isIncoming or callState changed, so it always captures
            // the current pair.
            int incomingChanged = (dirty & 0x380) == 256 ? 1 : 0;
            int effectChanged = (callStateBits != 32 && ((dirty & 0x40) == 0 || !composerImpl.h(callState)) ? 0 : 1) | incomingChanged;
            Object disposableValue = composerImpl.G();
            if (effectChanged != 0 || disposableValue == empty) {
                disposableValue = new ToneAndRendererEffect(isIncoming, callState);
                composerImpl.a0(disposableValue);
            }
            j6.c_2 disposableEffect = (j6.c_2) disposableValue;
            composerImpl.p(false);
            // callState and the boxed isIncoming are passed alongside the effect lambda.
            C0.d_2.d(callState, incomingKey, disposableEffect, composerImpl);
            O0.n_2 companion = O0.n_2.b;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            O0.q_2 background = androidx.compose.foundation.a_2.a(fillMaxSize, V0.G_2.d(4026531840L), V0.G_2.a);
            j1.H_2 boxMeasurePolicy = m0.o_2.e(O0.b_2.M, false);
            int compositeKeyHash = composerImpl.P;
            C0.r0_2 localMap = composerImpl.m();
            O0.q_2 materialized = O0.a_2.d(composerImpl, background);
            l1.k_2.K.getClass();
            l1.i nodeConstructor = l1.j_2.b;
            composerImpl.U();
            if (composerImpl.O) {
                composerImpl.l(nodeConstructor);
            } else {
                composerImpl.d0();
            }
            C0.d_2.Q(composerImpl, l1.j_2.f, boxMeasurePolicy);
            C0.d_2.Q(composerImpl, l1.j_2.e, localMap);
            l1.h_2 setCompositeKeyHash = l1.j_2.g;
            if (composerImpl.O || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.G(), compositeKeyHash)) {
                Y3.J0_2.t(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            C0.d_2.Q(composerImpl, l1.j_2.d, materialized);
            androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
            O0.i center = O0.b_2.Q;
            // The video layout needs both the flag and a non-null EGL context. Within it, a
            // missing remote track falls back to the centred status column. Outside it, the status
            // column is always centred.
            if (isVideoEnabled && eglContext != null) {
                composerImpl.Q(1135218300);
                if (remoteVideoTrack != null) {
                    composerImpl.Q(1136142255);
                    // dirty1 & 0xe passes the remote track's slot as the callee's first slot.
                    // dirty1 << 3 & 0x380 lifts eglContext's slot from bits 4-6 to bits 7-9, the
                    // callee's third slot. Example: a changed eglContext (32) becomes 256,
                    // VideoRenderer's changed code for that slot.
                    VideoRenderer(remoteVideoTrack, false, eglContext, false, fillMaxSize, composerImpl, dirty1 & 0xe | 0x6c30 | dirty1 << 3 & 0x380);
                    composerImpl.p(false);
                } else {
                    composerImpl.Q(1136468840);
                    // dirty & 0x7e copies the contactName and callState slots as they are, because
                    // CallStatus takes those two first in the same order.
                    CallStatus(contactName, callState, callDuration.e(), waitingSeconds.e(), boxScope.a(companion, center), composerImpl, dirty & 0x7e);
                    composerImpl.p(false);
                }
                // Local preview as a small overlay
                if (localVideoTrack != null) {
                    // The preview is drawn mirrored and as an overlay. dirty >> 27 & 0xe brings
                    // localVideoTrack's slot from bits 28-30 down to bits 1-3. Example: 536870912
                    // >> 27 = 4, the changed code.
                    VideoRenderer(localVideoTrack, true, eglContext, true,
                            androidx.compose.foundation.layout.c_2.k(androidx.compose.foundation.layout.b_2.g(boxScope.a(companion,
                            O0.b_2.O), 16), 120, 180), composerImpl, dirty >> 27 & 0xe | 0xc30 | dirty1 << 3 & 0x380);
                }
                composerImpl.p(false);
            } else {
                composerImpl.Q(1137315016);
                CallStatus(contactName, callState, callDuration.e(), waitingSeconds.e(), boxScope.a(companion, center), composerImpl, dirty & 0x7e);
                composerImpl.p(false);
            }
            O0.i bottomCenter = O0.b_2.T;
            O0.q_2 buttonsModifier = androidx.compose.foundation.layout.b_2.j(boxScope.a(companion, bottomCenter), 0.0F, 0.0F, 0.0F, 64, 7);
            int shifted = dirty >> 12;
            // The mask re-packs five slots into CallActionButtons' order. isMuted goes from bits
            // 10-12 to 1-3. shifted moves onToggleMute from 16-18 to 4-6, isSpeakerOn from 19-21
            // to 7-9 and onToggleSpeaker from 22-24 to 10-12. onHangUp already sits in bits 13-15.
            // Example: a changed isSpeakerOn (1048576) becomes 256.
            CallActionButtons(isMuted, onToggleMute, isSpeakerOn, onToggleSpeaker, onHangUp, buttonsModifier, composerImpl, dirty >> 9 & 0xe | shifted & 0x70 | shifted & 0x380 | shifted & 0x1c00 | 0xe000 & dirty);
            composerImpl.Q(1006539758);
            // The encryption label appears only in ConnectedState and is placed at the same
            // bottom-centre alignment as the buttons.
            if (callState instanceof ConnectedState) {
                u1.I_2 labelStyle = ((m2_2) composerImpl.k(n2_2.a)).o;
                long labelColor = V0.r_2.b(V0.r_2.c, 0.5F);
                f2.b("Post-Quantum Encrypted",
                        androidx.compose.foundation.layout.b_2.j(boxScope.a(companion, bottomCenter), 0.0F, 0.0F, 0.0F, 32, 7), labelColor, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composerImpl, 390, 0, 65528);
            }
            composerImpl.p(false);
            composerImpl.p(true);
        }
        // Both original masks, changed and changed1, are stored so that a restart rebuilds the
        // same slots.
        C0.w0_2 scope = composerImpl.r();
        if (scope != null) {
            scope.d = new ConversationScreenLambda(contactName, callState, isIncoming, isMuted, onHangUp, onToggleMute, isSpeakerOn, onToggleSpeaker, isVideoEnabled,
                    localVideoTrack, remoteVideoTrack, eglContext, changed, changed1);
        }
    }

    /**
     * Embeds a platform view through the viewinterop host, clipped to a rounded shape. The factory
     * builds the view from eglContext, mirror, isOverlay and the track. The release lambda is
     * remembered once and never rebuilt. The update lambda reapplies the track and mirror on each
     * update pass.
     */
    public static final void VideoRenderer(VideoTrack videoTrack, boolean mirror, EglBase.Context eglContext, boolean isOverlay, O0.q_2 modifier, C0.m_2 composer,
            int changed) {
        C0.q_2 composerImpl = (C0.q_2) composer;
        composerImpl.S(1198528813);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.h(videoTrack) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.g(mirror) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.h(eglContext) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.g(isOverlay) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.f(modifier) ? 16384 : 8192;
        }
        if ((dirty & 0x2493) == 9362 && composerImpl.x()) {
            composerImpl.L();
        } else {
            O0.q_2 clipped = t6_2.a(modifier, r0.e_2.a(8));
            composerImpl.Q(-735378328);
            boolean contextChanged = composerImpl.h(eglContext);
            int mirrorBits = dirty & 0x70;
            boolean mirrorChanged = true;
            // The factory is rebuilt when the isOverlay slot reads 2048 or the mirror slot reads
            // 32, or when the composer check on eglContext or videoTrack holds. The checks are
            // joined with | rather than ||, so every one of them is evaluated each time.
            boolean factoryInputsChanged = (dirty & 0x1c00) == 2048 | (contextChanged | mirrorBits == 32) | composerImpl.h(videoTrack);
            Object factoryValue = composerImpl.G();
            C0.a0_2 empty = C0.l_2.a;
            if (factoryInputsChanged || factoryValue == empty) {
                factoryValue = new VideoRendererFactory(eglContext, mirror, isOverlay, videoTrack);
                composerImpl.a0(factoryValue);
            }
            j6.c_2 factory = (j6.c_2) factoryValue;
            Object releaseValue = A.k_2.a(composerImpl, false, -735351683);
            if (releaseValue == empty) {
                releaseValue = new IndexedLambda(25);
                composerImpl.a0(releaseValue);
            }
            j6.c_2 onRelease = (j6.c_2) releaseValue;
            composerImpl.p(false);
            composerImpl.Q(-735325738);
            // The update lambda depends only on the track and mirror. A change to isOverlay or
            // eglContext alone does not rebuild it.
            boolean updateInputsChanged = composerImpl.h(videoTrack) | (mirrorBits != 32 ? false : mirrorChanged);
            Object updateValue = composerImpl.G();
            if (updateInputsChanged || updateValue == empty) {
                updateValue = new ToneAndRendererEffect(videoTrack, mirror);
                composerImpl.a0(updateValue);
            }
            j6.c_2 update = (j6.c_2) updateValue;
            composerImpl.p(false);
            androidx.compose.ui.viewinterop.a_2.b(factory, clipped, null, onRelease, update, composerImpl, 3072);
        }
        C0.w0_2 scope = composerImpl.r();
        if (scope != null) {
            scope.d = new VideoRendererRestart(videoTrack, mirror, eglContext, isOverlay, modifier, changed);
        }
    }

    /**
     * Shows a column with the avatar, the contact's name and a status line. The status text and
     * the avatar's pulsing both follow the callState type. durationSeconds is used only when
     * connected, and waitingSeconds only while calling or connecting.
     */
    public static final void CallStatus(String contactName, CallState callState, int durationSeconds, int waitingSeconds, O0.q_2 modifier, C0.m_2 composer, int changed) {
        C0.q_2 composerImpl = (C0.q_2) composer;
        composerImpl.S(126117194);
        String name;
        int dirty;
        if ((changed & 6) == 0) {
            name = contactName;
            dirty = (composerImpl.f(contactName) ? 4 : 2) | changed;
        } else {
            name = contactName;
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composerImpl.f(callState) : composerImpl.h(callState)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.d(durationSeconds) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.d(waitingSeconds) ? 2048 : 1024;
        }
        // modifier's slot is computed inline and used only for this skip test. The 0x2493 / 9362
        // pair checks the lower code in all five slots plus a clear bit 0.
        if ((((changed & 0x6000) == 0 ? dirty | (composerImpl.f(modifier) ? 16384 : 8192) : dirty) & 0x2493) == 9362 && composerImpl.x()) {
            composerImpl.L();
        } else {
            boolean isCalling = callState instanceof CallingState;
            // Pulsing is on for CallingState and ConnectingState only.
            int pulsing = !isCalling && !(callState instanceof ConnectingState) ? 0 : 1;
            composerImpl.Q(-498006690);
            // The avatar pulses while the call is being set up
            float avatarAlpha;
            if (pulsing != 0) {
                // The avatar alpha is taken from an animated value labelled pulse-alpha, bounded
                // by 0.4 and 1.0. In every other state the alpha stays at 1.
                avatarAlpha = ((Number) h0.e_2.f(h0.e_2.n("call-pulse", composerImpl, 0), 0.4F, 1.0F,
                        h0.e_2.m(h0.e_2.p(800, 0, h0.B_2.d, 2), 2, 4), "pulse-alpha", composerImpl, 29112, 0).P.getValue())
                        .floatValue();
            } else {
                avatarAlpha = 1.0F;
            }
            composerImpl.p(false);
            O0.g_2 centerHorizontally = O0.b_2.Z;
            m0.u_2 columnMeasurePolicy = m0.s_2.a(m0.k_2.c, centerHorizontally, composerImpl, 48);
            int compositeKeyHash = composerImpl.P;
            C0.r0_2 localMap = composerImpl.m();
            O0.q_2 materialized = O0.a_2.d(composerImpl, modifier);
            l1.k_2.K.getClass();
            l1.i nodeConstructor = l1.j_2.b;
            composerImpl.U();
            if (composerImpl.O) {
                composerImpl.l(nodeConstructor);
            } else {
                composerImpl.d0();
            }
            C0.d_2.Q(composerImpl, l1.j_2.f, columnMeasurePolicy);
            C0.d_2.Q(composerImpl, l1.j_2.e, localMap);
            l1.h_2 setCompositeKeyHash = l1.j_2.g;
            if (composerImpl.O || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.G(), compositeKeyHash)) {
                Y3.J0_2.t(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            C0.d_2.Q(composerImpl, l1.j_2.d, materialized);
            a1.e_2 avatarIcon = AppIcons.contactAvatar;
            long white = V0.r_2.c;
            O0.n_2 companion = O0.n_2.b;
            z0.q0_2.a(avatarIcon, null, s6_2.a(androidx.compose.foundation.layout.c_2.j(companion, 72), avatarAlpha), white, composerImpl, 3120, 0);
            m0.c_2.a(composerImpl, androidx.compose.foundation.layout.c_2.e(companion, 24));
            // An empty contactName is shown as "Unknown". Any other name, including blank spaces,
            // is shown as given.
            String displayName = (contactName.length() == 0 ? 1 : 0) != 0 ? "Unknown" : name;
            C0.d1_2 localTypography = n2_2.a;
            f2.b(displayName, null, white, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((m2_2) composerImpl.k(localTypography)).e,
                    composerImpl, 384, 0, 65530);
            m0.c_2.a(composerImpl, androidx.compose.foundation.layout.c_2.e(companion, 8));
            String prefix;
            String statusText;
            if (isCalling) {
                prefix = "Calling\u2026 (";
                // The text is built from the prefix, waitingSeconds and the closing "s)".
                statusText = s.t_2.c(waitingSeconds, prefix, "s)");
            } else if (!(callState instanceof ConnectingState)) {
                if (callState instanceof ConnectedState) {
                    Object[] args = new Object[2];
                    // Example: 125 seconds gives 2 and 5, which formats as "02:05". Minutes are
                    // not folded into hours, so 3725 seconds shows "62:05".
                    int minutes = durationSeconds / 60;
                    int seconds = durationSeconds % 60;
                    args[0] = minutes;
                    args[1] = seconds;
                    statusText = String.format("%02d:%02d", Arrays.copyOf(args, 2));
                } else {
                    // FailedState shows "Call failed". Any other state type gets an empty status
                    // line.
                    statusText = callState instanceof FailedState ? "Call failed" : "";
                }
            } else {
                prefix = "Connecting\u2026 (";
                statusText = s.t_2.c(waitingSeconds, prefix, "s)");
            }
            u1.I_2 statusStyle = ((m2_2) composerImpl.k(localTypography)).h;
            // The failed state uses its own fixed color. All other states use the base color at
            // 0.7 alpha.
            f2.b(statusText, null, callState instanceof FailedState ? V0.G_2.d(4294929259L) : V0.r_2.b(white, 0.7F), 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, statusStyle, composerImpl, 0, 0, 65530);
            composerImpl.p(true);
        }
        // The restart lambda captures the original changed mask together with all arguments.
        C0.w0_2 scope = composerImpl.r();
        if (scope != null) {
            scope.d = new ComposeLambda(contactName, callState, durationSeconds, waitingSeconds, modifier, changed);
        }
    }
}
