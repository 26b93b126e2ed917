/*
 * Emits a cancel control through z0.z0_2.h, labelled MenuLabels.cancelLabel, whose click runs a
 * SetStateAction with code 6 on the shared codeState.
 */
package app.chat;

import app.actions.SetStateAction;

public final class SecurityCodeLambda implements j6.e_2 {
    public final C0.g0_2 codeState;

    public SecurityCodeLambda(C0.g0_2 mutableState) {
        this.codeState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        C0.m_2 composer = (C0.m_2) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !((C0.q_2) composer).x()) {
            C0.q_2 composerImpl = (C0.q_2) composer;
            composerImpl.Q(206294849);
            Object remembered = composerImpl.G();
            // The action is built only when G() returns the C0.l_2.a marker. There is no
            // f(codeState) check here, so the first instance stays for this position.
            if (remembered == C0.l_2.a) {
                remembered = new SetStateAction(6, this.codeState);
                composerImpl.a0(remembered);
            }
            j6.a_2 onClick = (j6.a_2) remembered;
            composerImpl.p(false);
            z0.z0_2.h(onClick, null, false, null, null, null, null, null, null, MenuLabels.cancelLabel, composerImpl,
                    805306374, 510);
        } else {
            ((C0.q_2) composer).L();
        }
        return kotlin.Unit.INSTANCE;
    }
}
