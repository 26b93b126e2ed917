/*
 * Emits dialog body content that first calls SecureDialogWindow, then lays out a column with the
 * conversation's display ID in codeFont and an editable field bound to a shared mutable state.
 * Edits flow from the field through a remembered StateUpdateLambda with variant 0, which writes
 * the new string into that same state. The field reads its value back from the state.
 */
package app.chat;

import com.telvinex.app.security.SecureWindowKt;

import app.model.Conversation;
import app.theme.FontWeights;

import z0.f2;
import z0.m2_2;
import z0.n2_2;

public final class SecureDialogContent implements j6.e_2 {
    /**
     * Only contactDisplayId is read from it.
     */
    public final Conversation info;
    /**
     * Holds the field's String value. It is read for display and written by the change callback.
     */
    public final C0.g0_2 state;

    public SecureDialogContent(Conversation conversation, C0.g0_2 mutableState) {
        this.info = conversation;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        C0.m_2 composer = (C0.m_2) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !((C0.q_2) composer).x()) {
            // Runs before the column is opened, on every composition that reaches this branch.
            SecureWindowKt.SecureDialogWindow(composer, 0);
            O0.n_2 layoutModifiers = O0.n_2.b;
            m0.u_2 columnPolicy = m0.s_2.a(m0.k_2.c, O0.b_2.Y, composer, 0);
            C0.q_2 composerImpl = (C0.q_2) composer;
            int columnHash = composerImpl.P;
            C0.r0_2 columnLocals = composerImpl.m();
            O0.q_2 columnModifier = O0.a_2.d(composer, layoutModifiers);
            l1.k_2.K.getClass();
            l1.i composeNodeConstructor = l1.j_2.b;
            composerImpl.U();
            if (composerImpl.O) {
                composerImpl.l(composeNodeConstructor);
            } else {
                composerImpl.d0();
            }
            C0.d_2.Q(composer, l1.j_2.f, columnPolicy);
            C0.d_2.Q(composer, l1.j_2.e, columnLocals);
            l1.h_2 composeNodeSetter = l1.j_2.g;
            if (composerImpl.O || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.G(), columnHash)) {
                Y3.J0_2.t(columnHash, composerImpl, columnHash, composeNodeSetter);
            }
            C0.d_2.Q(composer, l1.j_2.d, columnModifier);
            Conversation conversation = this.info;
            C0.d1_2 localTypography = n2_2.a;
            u1.I_2 textStyle = ((m2_2) composerImpl.k(localTypography)).l;
            z1.r_2 codeFont = FontWeights.codeFont;
            long textColor = ((z0.Z_2) composerImpl.k(z0.b0_2.a)).s;
            f2.b(conversation.contactDisplayId, null, textColor, 0L, null, null, codeFont, 0L, null, null, 0L, 0, false, 0, 0,
                    null, textStyle, composer, 0, 0, 65466);
            m0.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(layoutModifiers, 12));
            C0.g0_2 mutableState = this.state;
            // The current text is read here during composition and passed as the field value.
            String str2 = (String) mutableState.getValue();
            composerImpl.Q(-1275833545);
            // A new callback is built only when f(mutableState) is true or G() returns the
            // C0.l_2.a marker; otherwise the earlier instance is reused. Any new one is handed to
            // a0, and the Q(-1275833545)/p(false) pair brackets exactly this step.
            boolean f = composerImpl.f(mutableState);
            Object remembered = composerImpl.G();
            if (f || remembered == C0.l_2.a) {
                remembered = new StateUpdateLambda(0, mutableState);
                composerImpl.a0(remembered);
            }
            j6.c_2 function12 = (j6.c_2) remembered;
            composerImpl.p(false);
            // The field is labelled MenuLabels.fieldLabel. function12 receives each edit and
            // stores it as given, after the non-null check in StateUpdateLambda.
            z0.m1_2.b(str2, function12, null, false, false, null, MenuLabels.fieldLabel, null, null, null, null, null,
                    null, false, null, null, null, true, 0, 0, null, null, null, composer, 1572864, 12582912, 0,
                    8257468);
            composerImpl.p(true);
        } else {
            ((C0.q_2) composer).L();
        }
        return kotlin.Unit.INSTANCE;
    }
}
