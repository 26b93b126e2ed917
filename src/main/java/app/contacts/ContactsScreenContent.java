/*
 * Emits the body of the contact search screen when called with padding values, a composer and a
 * flags int. It opens one container node and places inside it, in order: a query input bound to
 * $queryState, a z0_2.b control enabled only for long enough queries while no search runs, a
 * ContactInfoCard when $state holds a search result, an error line when $state has one, and a
 * fixed hint. The keyboard action and the control both reach $onSearch through lambdas kept in
 * composer slots.
 */
package app.contacts;

import app.chat.ClearAndSubmitAction;
import app.chat.ComposableSlot;
import app.chat.StateUpdateLambda;
import app.chat.SubmitOnKeyboardAction;
import app.identity.ContactInfoCard;
import app.model.Contact;

import C0.a0_2;
import C0.g0_2;
import C0.r0_2;

import m0.Z_2;

import s0.Q_2;
import s0.S_2;

import z0.b0_2;
import z0.f2;
import z0.m1_2;
import z0.m2_2;
import z0.n2_2;
import z0.z0_2;

public final class ContactsScreenContent implements j6.f_2 {
    public final j6.c_2 $onSearch;
    public final ContactsOperationState $state;
    /**
     * Read for the field text and for the length check. It is also handed to all four lambdas
     * built below, so they act on the same state.
     */
    public final g0_2 $queryState;
    public final j6.c_2 $onContactAction;

    public ContactsScreenContent(j6.c_2 onSearch, ContactsOperationState state, g0_2 queryState, j6.c_2 onContactAction) {
        $onSearch = onSearch;
        $state = state;
        $queryState = queryState;
        $onContactAction = onContactAction;
    }

    @Override
    public final Object c(Object p1, Object p2, Object p3) {
        Z_2 paddingValues = (Z_2) p1;
        C0.m_2 composer = (C0.m_2) p2;
        int i = ((Number) p3).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
        // Only when neither the 2 bit nor the 4 bit is set does this ask f about paddingValues and
        // set one of them. For example, i = 0 with f true gives 4, and 4 & 19 = 4 is not 18, so
        // the body runs. i = 16 with f false gives 18, which meets the skip test.
        if ((i & 6) == 0) {
            i |= ((C0.q_2) composer).f(paddingValues) ? 4 : 2;
        }
        // Skip recomposition when the inputs are unchanged and the composer allows skipping
        if ((i & 19) == 18 && ((C0.q_2) composer).x()) {
            ((C0.q_2) composer).L();
        } else {
            O0.q_2 modifierF = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.layout.c_2.c, paddingValues);
            O0.q_2 modifierG = androidx.compose.foundation.layout.b_2.g(modifierF, 16);
            m0.b_2 arrangement = m0.k_2.a;
            m0.u_2 policy = m0.s_2.a(new m0.h_2(16), O0.b_2.Y, composer, 6);
            C0.q_2 composerImpl = (C0.q_2) composer;
            // i2 is read before the node is built and compared at the hash step. The hash setter
            // runs only on a fresh node or when G() no longer equals i2.
            int i2 = composerImpl.P;
            r0_2 compositionContextM = composerImpl.m();
            O0.q_2 composedModifier = O0.a_2.d(composer, modifierG);
            l1.k_2.K.getClass();
            l1.i constructor = l1.j_2.b;
            // The node work starts here. The composerImpl.p(true) at the end of this branch is the
            // only p(true) in the method, so children of this container belong between the two.
            composerImpl.U();
            if (composerImpl.O) {
                composerImpl.l(constructor);
            } else {
                composerImpl.d0();
            }
            C0.d_2.Q(composer, l1.j_2.f, policy);
            C0.d_2.Q(composer, l1.j_2.e, compositionContextM);
            l1.h_2 hashSetter = l1.j_2.g;
            if (composerImpl.O || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.G(), i2)) {
                Y3.J0_2.t(i2, composerImpl, i2, hashSetter);
            }
            C0.d_2.Q(composer, l1.j_2.d, composedModifier);
            String query = (String) $queryState.getValue();
            O0.q_2 textFieldModifier = androidx.compose.foundation.layout.c_2.d(O0.n_2.b, 1.0F);
            S_2 keyboardOptions = new S_2(null, 0, 3, 119);
            // This cached-lambda pattern is used four times below. G() returns what the slot
            // holds, and a new object is built and stored with a0 only when the key changed or the
            // slot holds C0.l_2.a. Each Q is closed by a p(false).
            composerImpl.Q(130214814);
            boolean keyboardChanged = composerImpl.f($onSearch);
            Object keyboardAction = composerImpl.G();
            a0_2 emptyValue = C0.l_2.a;
            if (keyboardChanged || keyboardAction == emptyValue) {
                keyboardAction = new SubmitOnKeyboardAction($onSearch, $queryState, 1);
                composerImpl.a0(keyboardAction);
            }
            j6.c_2 function1 = (j6.c_2) keyboardAction;
            composerImpl.p(false);
            Q_2 keyboardActions = new Q_2(function1, null, 47);
            float arrangementSpacing = 12;
            r0.d_2 alignment2 = r0.e_2.a(arrangementSpacing);
            // This slot has no key, so StateUpdateLambda is built only while the slot holds
            // C0.l_2.a. After that it is reused with the $queryState it first captured.
            composerImpl.Q(130198591);
            Object compositionChangeListener = composerImpl.G();
            if (compositionChangeListener == emptyValue) {
                compositionChangeListener = new StateUpdateLambda(4, $queryState);
                composerImpl.a0(compositionChangeListener);
            }
            j6.c_2 function12 = (j6.c_2) compositionChangeListener;
            composerImpl.p(false);
            m1_2.b(query, function12, textFieldModifier, false, false, null, ContactsComposables.topBarLambda, null, ContactsComposables.bottomBarLambda, null, null, null, null, false, null, keyboardOptions, keyboardActions, true, 0, 0, null, alignment2, null, composer, 102236592, 12779520, 0, 6061752);
            // Searching needs at least three characters and no search already running
            boolean searchEnabled = ((String) $queryState.getValue()).length() >= 3 && !$state.isSearching;
            O0.q_2 modifierD = androidx.compose.foundation.layout.c_2.d(O0.n_2.b, 1.0F);
            m0.a0_2 buttonColors = z0.B_2.a;
            z0.A_2 buttonShape = z0.B_2.a(V0.r_2.c, 0L, composer, 14);
            r0.d_2 alignment = r0.e_2.a(arrangementSpacing);
            composerImpl.Q(130220414);
            boolean clickChanged = composerImpl.f($onSearch);
            Object clickAction = composerImpl.G();
            if (clickChanged || clickAction == emptyValue) {
                clickAction = new ClearAndSubmitAction($onSearch, $queryState, 1);
                composerImpl.a0(clickAction);
            }
            j6.a_2 function0 = (j6.a_2) clickAction;
            composerImpl.p(false);
            // searchEnabled goes in as the third argument. A query of "ab" gives false, and "abc"
            // gives true unless $state.isSearching is set.
            z0_2.b(function0, modifierD, searchEnabled, alignment, buttonShape, null, null, null, null, K0.g_2.b(676751016, new ComposableSlot(3, $state), composer), composer, 805306416, 480);
            Contact contact = $state.searchResult;
            // This Q opens outside the null check and closes at the p(false) after it, so both
            // paths stay balanced. The nested Q and p(false) run only for a non-null contact.
            composerImpl.Q(130245750);
            if (contact != null) {
                composerImpl.Q(-1637235042);
                // The non-short-circuit | makes f run on contact even when f($onContactAction) is
                // already true.
                boolean changed2 = composerImpl.f($onContactAction) | composerImpl.f(contact);
                Object onAction = composerImpl.G();
                if (changed2 || onAction == emptyValue) {
                    onAction = new ContactsActionCallback($onContactAction, contact, $queryState, 1);
                    composerImpl.a0(onAction);
                }
                j6.a_2 actionLambda = (j6.a_2) onAction;
                composerImpl.p(false);
                ContactInfoCard.show(contact, actionLambda, composer, 0);
            }
            composerImpl.p(false);
            composerImpl.Q(130254072);
            String str = $state.error;
            // A null error emits nothing. Otherwise the text uses the w field of the k(b0_2.a)
            // result and the k field of the object k(n2_2.a) returns.
            if (str != null) {
                m2_2 typographyWarning = (m2_2) composerImpl.k(n2_2.a);
                f2.b(str, null, ((z0.Z_2) composerImpl.k(b0_2.a)).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typographyWarning.k, composer, 0, 0, 65530);
            }
            composerImpl.p(false);
            m0.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(O0.n_2.b, 8));
            m2_2 typographyHint = (m2_2) composerImpl.k(n2_2.a);
            f2.b("Searches are routed through Tor. The DHT network only stores public keys and usernames.", null, ((z0.Z_2) composerImpl.k(b0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typographyHint.l, composer, 6, 0, 65530);
            composerImpl.p(true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
