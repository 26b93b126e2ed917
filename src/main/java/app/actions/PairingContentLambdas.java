/*
 * Three button contents that share one ContactViewModel, chosen by variant. Each emits z0.z0_2.h
 * with an onClick ViewModelAction built for the view model, using action codes 2, 3 and 4, and a
 * fixed label lambda from ContactsComposables. The onClick is kept in the composer's slot and
 * rebuilt only when h reports that the view model changed or the slot is empty, so repeated passes
 * give the button the same callback object.
 */
package app.actions;

import app.contacts.ContactViewModel;

public final class PairingContentLambdas implements j6.e_2 {
    public final int variant;
    public final ContactViewModel viewModel;

    public PairingContentLambdas(ContactViewModel contactViewModel, int variant) {
        this.variant = variant;
        this.viewModel = contactViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                C0.m_2 composer = (C0.m_2) obj;
                C0.q_2 composerImpl = (C0.q_2) composer;
                // When the low two bits of the second argument are 2 and x() is true, the group is
                // skipped through L(); any other bit pattern, or x() returning false, emits the
                // button again.
                if ((((Number) obj2).intValue() & 3) != 2 || !composerImpl.x()) {
                    // Q opens a group with a fixed key and the p(false) below closes it; the slot
                    // read with G and the write with a0 both sit inside that group.
                    composerImpl.Q(-1863744950);
                    ContactViewModel contactViewModel = this.viewModel;
                    boolean changed = composerImpl.h(contactViewModel);
                    Object onClick = composerImpl.G();
                    if (changed || onClick == C0.l_2.a) {
                        onClick = new ViewModelAction(contactViewModel, 2);
                        composerImpl.a0(onClick);
                    }
                    composerImpl.p(false);
                    z0.z0_2.h((j6.a_2) onClick, null, false, null, null, null, null, null, null, ContactsComposables.startChatButtonLambda, composer, 805306368, 510);
                } else {
                    composerImpl.L();
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                C0.m_2 composer2 = (C0.m_2) obj;
                C0.q_2 composerImpl2 = (C0.q_2) composer2;
                if ((((Number) obj2).intValue() & 3) != 2 || !composerImpl2.x()) {
                    composerImpl2.Q(-1863736343);
                    ContactViewModel contactViewModel2 = this.viewModel;
                    boolean changed2 = composerImpl2.h(contactViewModel2);
                    Object onClick2 = composerImpl2.G();
                    if (changed2 || onClick2 == C0.l_2.a) {
                        // Variant 1 pairs action code 3 with the cancel label.
                        onClick2 = new ViewModelAction(contactViewModel2, 3);
                        composerImpl2.a0(onClick2);
                    }
                    composerImpl2.p(false);
                    z0.z0_2.h((j6.a_2) onClick2, null, false, null, null, null, null, null, null, ContactsComposables.cancelButtonLambda, composer2, 805306368, 510);
                } else {
                    composerImpl2.L();
                }
                return kotlin.Unit.INSTANCE;
            default:
                C0.m_2 composer3 = (C0.m_2) obj;
                C0.q_2 composerImpl3 = (C0.q_2) composer3;
                if ((((Number) obj2).intValue() & 3) != 2 || !composerImpl3.x()) {
                    composerImpl3.Q(-1863656885);
                    ContactViewModel contactViewModel3 = this.viewModel;
                    boolean changed3 = composerImpl3.h(contactViewModel3);
                    Object onClick3 = composerImpl3.G();
                    if (changed3 || onClick3 == C0.l_2.a) {
                        // Every variant other than 0 and 1 lands here, pairing action code 4 with
                        // the fallback cancel label.
                        onClick3 = new ViewModelAction(contactViewModel3, 4);
                        composerImpl3.a0(onClick3);
                    }
                    composerImpl3.p(false);
                    z0.z0_2.h((j6.a_2) onClick3, null, false, null, null, null, null, null, null, ContactsComposables.cancelButtonFallbackLambda, composer3, 805306368, 510);
                } else {
                    composerImpl3.L();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
