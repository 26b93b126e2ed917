/*
 * Four composable contents chosen by variant, each giving first and second a different meaning.
 * Variant 0 takes a ContactViewModel and a nav controller and emits an add-contact button whose
 * PairingLambda is cached in the composer. Variant 1 takes an optional subtitle string and a
 * connection Event and draws a header row with a status mark. Variant 2 takes a dismiss function
 * and a state holder for a DismissAction button. Any other variant takes a Contact and a string
 * state and draws a secure dialog showing the contact's displayId above a text field bound to that
 * state.
 */
package app.actions;

import app.chat.ChatComposables;
import app.chat.DismissAction;
import app.chat.StateSetter;
import app.contacts.ContactComposables;
import app.contacts.ContactViewModel;
import app.desktop.PairingLambda;
import app.model.Contact;
import app.net.ConnectedState;
import app.net.ConnectingState;
import app.net.Event;
import app.theme.ThemeKt;

import com.telvinex.app.security.SecureWindowKt;

/**
 * first and second are untyped, so a variant built with the wrong pair of objects fails only when
 * invoke casts them.
 */
public final class ScreenContents implements j6.e_2 {
    public final int variant;
    public final Object first;
    public final Object second;

    public ScreenContents(Object obj, int variant, Object obj2) {
        this.variant = variant;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                C0.m_2 composer = (C0.m_2) obj;
                C0.q_2 composerImpl = (C0.q_2) composer;
                if ((((Number) obj2).intValue() & 3) != 2 || !composerImpl.x()) {
                    composerImpl.Q(-1863671540);
                    ContactViewModel contactViewModel = (ContactViewModel) this.first;
                    boolean viewModelChanged = composerImpl.h(contactViewModel);
                    navigation.AppNavController navController = (navigation.AppNavController) this.second;
                    // Both captured objects go through h and the results are joined with a
                    // non-short-circuit |, so both checks run every pass; a change in either one
                    // rebuilds the PairingLambda.
                    boolean changed = viewModelChanged | composerImpl.h(navController);
                    Object onClick = composerImpl.G();
                    if (changed || onClick == C0.l_2.a) {
                        onClick = new PairingLambda(contactViewModel, 1, navController);
                        composerImpl.a0(onClick);
                    }
                    composerImpl.p(false);
                    z0.z0_2.h((j6.a_2) onClick, null, false, null, null, null, null, null, null, ContactsComposables.addContactButtonLambda, composer, 805306368, 510);
                } else {
                    composerImpl.L();
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                C0.m_2 composer2 = (C0.m_2) obj;
                C0.q_2 composerImpl2 = (C0.q_2) composer2;
                if ((((Number) obj2).intValue() & 3) != 2 || !composerImpl2.x()) {
                    O0.n_2 modifier = O0.n_2.b;
                    // The column node is built step by step: the measure policy is computed, the
                    // key P and the locals from m() are read, then U() starts the node, which is
                    // created from nodeFactory when O is true and otherwise taken through d0().
                    m0.u_2 columnPolicy = m0.s_2.a(m0.k_2.c, O0.b_2.Y, composer2, 0);
                    int columnKey = composerImpl2.P;
                    C0.r0_2 columnLocals = composerImpl2.m();
                    O0.q_2 columnModifier = O0.a_2.d(composer2, modifier);
                    l1.k_2.K.getClass();
                    l1.i nodeFactory = l1.j_2.b;
                    composerImpl2.U();
                    if (composerImpl2.O) {
                        composerImpl2.l(nodeFactory);
                    } else {
                        composerImpl2.d0();
                    }
                    l1.h_2 setMeasurePolicy = l1.j_2.f;
                    C0.d_2.Q(composer2, setMeasurePolicy, columnPolicy);
                    l1.h_2 setLocals = l1.j_2.e;
                    C0.d_2.Q(composer2, setLocals, columnLocals);
                    l1.h_2 setKeyHash = l1.j_2.g;
                    // Y3.J0_2.t runs only when O is true or the stored slot value differs from the
                    // key read from P, so an unchanged key is not written again.
                    if (composerImpl2.O || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl2.G(), columnKey)) {
                        Y3.J0_2.t(columnKey, composerImpl2, columnKey, setKeyHash);
                    }
                    l1.h_2 setModifier = l1.j_2.d;
                    C0.d_2.Q(composer2, setModifier, columnModifier);
                    O0.h_2 verticalAlignment = O0.b_2.W;
                    // The inner row repeats the same node sequence with a row policy, reusing
                    // nodeFactory and the l1.j_2 setters taken for the column.
                    m0.f0_2 rowPolicy = m0.e0_2.b(m0.k_2.a, verticalAlignment, composer2, 48);
                    int rowKey = composerImpl2.P;
                    C0.r0_2 rowLocals = composerImpl2.m();
                    O0.q_2 rowModifier = O0.a_2.d(composer2, modifier);
                    composerImpl2.U();
                    if (composerImpl2.O) {
                        composerImpl2.l(nodeFactory);
                    } else {
                        composerImpl2.d0();
                    }
                    C0.d_2.Q(composer2, setMeasurePolicy, rowPolicy);
                    C0.d_2.Q(composer2, setLocals, rowLocals);
                    if (composerImpl2.O || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl2.G(), rowKey)) {
                        Y3.J0_2.t(rowKey, composerImpl2, rowKey, setKeyHash);
                    }
                    C0.d_2.Q(composer2, setModifier, rowModifier);
                    C0.d1_2 typographyLocal = z0.n2_2.a;
                    u1.I_2 titleStyle = ((z0.m2_2) composerImpl2.k(typographyLocal)).g;
                    z1.r_2 fontFamily = ThemeKt.brandFontFamily;
                    z0.f2.b("Ivy", null, V0.r_2.c, 0L, null, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer2, 390, 0, 65466);
                    // dotSize 8 serves both the spacer after the title and the size of the
                    // fallback status dot.
                    float dotSize = 8;
                    m0.c_2.a(composer2, androidx.compose.foundation.layout.c_2.n(dotSize));
                    Event event = (Event) this.second;
                    // ConnectedState adds only an empty group after the spacer. ConnectingState
                    // adds a spacer of 6 and calls z0.v1_2.a with a size-12 modifier, a colour and
                    // 1.5. Any other event, including null, since null fails both instanceof
                    // tests, draws a size-8 dot clipped to r0.e_2.a. Each case opens its own keyed
                    // group, so switching state swaps groups.
                    if (event instanceof ConnectedState) {
                        composerImpl2.Q(914751984);
                        composerImpl2.p(false);
                    } else if (event instanceof ConnectingState) {
                        composerImpl2.Q(914970162);
                        m0.c_2.a(composer2, androidx.compose.foundation.layout.c_2.n(6));
                        z0.v1_2.a(androidx.compose.foundation.layout.c_2.j(modifier, 12), V0.G_2.d(4294948972L), (float) 1.5d, 0L, 0, composer2, 438, 24);
                        composerImpl2.p(false);
                    } else {
                        composerImpl2.Q(915464271);
                        m0.o_2.a(androidx.compose.foundation.a_2.a(Y3.t6_2.a(androidx.compose.foundation.layout.c_2.j(modifier, dotSize), r0.e_2.a), V0.G_2.d(4294929259L), V0.G_2.a), composer2, 0);
                        composerImpl2.p(false);
                    }
                    // p(true) ends the row node; the subtitle that follows belongs to the column.
                    composerImpl2.p(true);
                    composerImpl2.Q(-1276045838);
                    String str = (String) this.first;
                    // When first is null the subtitle group is opened and closed with nothing
                    // inside it.
                    if (str != null) {
                        u1.I_2 subtitleStyle = ((z0.m2_2) composerImpl2.k(typographyLocal)).n;
                        z0.f2.b(str, null, ((z0.Z_2) composerImpl2.k(z0.b0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer2, 0, 0, 65530);
                    }
                    composerImpl2.p(false);
                    // This last p(true) ends the column node begun at the top of the branch.
                    composerImpl2.p(true);
                } else {
                    composerImpl2.L();
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                C0.m_2 composer3 = (C0.m_2) obj;
                C0.q_2 composerImpl3 = (C0.q_2) composer3;
                if ((((Number) obj2).intValue() & 3) != 2 || !composerImpl3.x()) {
                    composerImpl3.Q(869683653);
                    j6.a_2 function0 = (j6.a_2) this.first;
                    // Only function0 goes through f; second is read when the DismissAction is
                    // built and is not compared, so the cached action keeps its original holder
                    // until function0 changes or the slot is empty.
                    boolean functionChanged = composerImpl3.f(function0);
                    Object onDismiss = composerImpl3.G();
                    if (functionChanged || onDismiss == C0.l_2.a) {
                        onDismiss = new DismissAction(function0, (C0.g0_2) this.second, 0);
                        composerImpl3.a0(onDismiss);
                    }
                    composerImpl3.p(false);
                    z0.z0_2.h((j6.a_2) onDismiss, null, false, null, null, null, null, null, null, ChatComposables.dismissButtonLambda, composer3, 805306368, 510);
                } else {
                    composerImpl3.L();
                }
                return kotlin.Unit.INSTANCE;
            default:
                C0.m_2 composer4 = (C0.m_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((C0.q_2) composer4).x()) {
                    SecureWindowKt.SecureDialogWindow(composer4, 0);
                    O0.n_2 dialogModifier = O0.n_2.b;
                    m0.u_2 dialogColumnPolicy = m0.s_2.a(m0.k_2.c, O0.b_2.Y, composer4, 0);
                    C0.q_2 composerImpl4 = (C0.q_2) composer4;
                    int dialogKey = composerImpl4.P;
                    C0.r0_2 dialogLocals = composerImpl4.m();
                    O0.q_2 dialogColumnModifier = O0.a_2.d(composer4, dialogModifier);
                    l1.k_2.K.getClass();
                    l1.i dialogNodeFactory = l1.j_2.b;
                    composerImpl4.U();
                    if (composerImpl4.O) {
                        composerImpl4.l(dialogNodeFactory);
                    } else {
                        composerImpl4.d0();
                    }
                    // The dialog column goes through the same node setup as the header column.
                    C0.d_2.Q(composer4, l1.j_2.f, dialogColumnPolicy);
                    C0.d_2.Q(composer4, l1.j_2.e, dialogLocals);
                    l1.h_2 dialogSetKeyHash = l1.j_2.g;
                    if (composerImpl4.O || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl4.G(), dialogKey)) {
                        Y3.J0_2.t(dialogKey, composerImpl4, dialogKey, dialogSetKeyHash);
                    }
                    C0.d_2.Q(composer4, l1.j_2.d, dialogColumnModifier);
                    Contact contact = (Contact) this.first;
                    C0.d1_2 dialogTypographyLocal = z0.n2_2.a;
                    u1.I_2 dialogTitleStyle = ((z0.m2_2) composerImpl4.k(dialogTypographyLocal)).l;
                    z1.r_2 dialogFontFamily = ThemeKt.brandFontFamily;
                    long contentColor = ((z0.Z_2) composerImpl4.k(z0.b0_2.a)).s;
                    // The contact's displayId is the dialog title, drawn in the brand font with
                    // the content colour read from z0.b0_2.a.
                    z0.f2.b(contact.displayId, null, contentColor, 0L, null, null, dialogFontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, dialogTitleStyle, composer4, 1572864, 0, 65466);
                    m0.c_2.a(composer4, androidx.compose.foundation.layout.c_2.e(dialogModifier, 12));
                    C0.g0_2 mutableState = (C0.g0_2) this.second;
                    // The field shows the current value of mutableState, and its change callback
                    // is a StateSetter over that same holder, cached until f reports that the
                    // holder itself changed.
                    String value = (String) mutableState.getValue();
                    composerImpl4.Q(-1422035751);
                    boolean stateChanged = composerImpl4.f(mutableState);
                    Object onValueChange = composerImpl4.G();
                    if (stateChanged || onValueChange == C0.l_2.a) {
                        onValueChange = new StateSetter(3, mutableState);
                        composerImpl4.a0(onValueChange);
                    }
                    j6.c_2 function1 = (j6.c_2) onValueChange;
                    composerImpl4.p(false);
                    z0.m1_2.b(value, function1, null, false, false, null, ContactComposables.NicknameTitleComposable, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer4, 1572864, 12582912, 0, 8257468);
                    // p(true) ends the dialog column node.
                    composerImpl4.p(true);
                } else {
                    ((C0.q_2) composer4).L();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
