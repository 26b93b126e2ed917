/*
 * Fills the actions area of a top app bar: a back control built from ControlButtonsLambda and
 * backAction, then controls chosen by the runtime type of uiState. Connected or idle states show
 * leadingAction with connectedIcon, and a ringing state shows it with ringingIcon. An incoming
 * call adds nothing, and any other state shows cancel and alternate controls. Those last two run
 * through remembered ActionRunner instances, which hand onCancel or onAlternate to onTextChange
 * when clicked.
 */
package app.chat;

import app.call.CallState;
import app.call.CallStateIdle;
import app.call.CallStateRinging;
import app.call.ConnectedState;
import app.call.IncomingCallState;

public final class TopAppBarActions implements j6.f_2 {
    public final j6.a_2 backAction;
    public final CallState uiState;
    public final j6.a_2 leadingAction;
    public final j6.c_2 onTextChange;
    public final j6.a_2 onCancel;
    public final j6.a_2 onAlternate;
    /**
     * Passed to ControlButtonsLambda variant 2 for the back control's content.
     */
    public final boolean highlighted;

    public TopAppBarActions(j6.a_2 function0, CallState callState, j6.a_2 function02, j6.c_2 function1,
            j6.a_2 function03, j6.a_2 function04, boolean z) {
        this.backAction = function0;
        this.uiState = callState;
        this.leadingAction = function02;
        this.onTextChange = function1;
        this.onCancel = function03;
        this.onAlternate = function04;
        this.highlighted = z;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        m0.g0_2 rowScope = (m0.g0_2) obj;
        C0.m_2 composer = (C0.m_2) obj2;
        int intValue = ((Number) obj3).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$TopAppBar");
        // Content is emitted unless the flags masked with 17 give 16 and x() returns true. Flags
        // 16 give 16 & 17 = 16, so x() decides; flags 17 give 17 and always emit.
        if ((intValue & 17) != 16 || !((C0.q_2) composer).x()) {
            K0.b_2 backContent = K0.g_2.b(769618307, new ControlButtonsLambda(2, this.highlighted), composer);
            z0.z0_2.e(this.backAction, null, false, null, null, backContent, composer, 196608, 30);
            CallState callState = this.uiState;
            // Each branch opens its own Q key and closes it with p(false), including the
            // IncomingCallState branch that emits nothing in between.
            if ((callState instanceof ConnectedState) || (callState instanceof CallStateIdle)) {
                ((C0.q_2) composer).Q(1186618412);
                K0.b_2 connectedContent = ComposableSingletons.connectedIcon;
                z0.z0_2.e(this.leadingAction, null, false, null, null, connectedContent, composer, 196608, 30);
                ((C0.q_2) composer).p(false);
            } else if (callState instanceof CallStateRinging) {
                ((C0.q_2) composer).Q(1186898342);
                K0.b_2 ringingContent = ComposableSingletons.ringingIcon;
                z0.z0_2.e(this.leadingAction, null, false, null, null, ringingContent, composer, 196608, 30);
                ((C0.q_2) composer).p(false);
            } else if (callState instanceof IncomingCallState) {
                ((C0.q_2) composer).Q(1187272946);
                ((C0.q_2) composer).p(false);
            } else {
                ((C0.q_2) composer).Q(1187439540);
                C0.q_2 composerImpl = (C0.q_2) composer;
                composerImpl.Q(869589683);
                // Bitwise | rather than || means f is called for both callbacks on every pass. A
                // fresh ActionRunner is built if either call reports true or the slot holds the
                // C0.l_2.a marker.
                boolean f = composerImpl.f(this.onTextChange) | composerImpl.f(this.onCancel);
                Object cancelAction = composerImpl.G();
                if (f || cancelAction == C0.l_2.a) {
                    cancelAction = new ActionRunner(this.onTextChange, this.onCancel, 0);
                    composerImpl.a0(cancelAction);
                }
                composerImpl.p(false);
                // A click invokes onTextChange with the onCancel function itself, as
                // ActionRunner.b passes its supplier unchanged.
                z0.z0_2.e((j6.a_2) cancelAction, null, false, null, null, ComposableSingletons.cancelIcon, composer,
                        196608, 30);
                composerImpl.Q(869596755);
                boolean f9 = composerImpl.f(this.onTextChange) | composerImpl.f(this.onAlternate);
                Object alternateAction = composerImpl.G();
                if (f9 || alternateAction == C0.l_2.a) {
                    // Same caching as above, here pairing onTextChange with onAlternate.
                    alternateAction = new ActionRunner(this.onTextChange, this.onAlternate, 1);
                    composerImpl.a0(alternateAction);
                }
                composerImpl.p(false);
                z0.z0_2.e((j6.a_2) alternateAction, null, false, null, null, ComposableSingletons.alternateIcon,
                        composer, 196608, 30);
                ((C0.q_2) composer).p(false);
            }
        } else {
            ((C0.q_2) composer).L();
        }
        return kotlin.Unit.INSTANCE;
    }
}
