/*
 * Supplies the body of a three-argument composable slot and picks one of four layouts by kind.
 * Kind 0 draws two icon buttons for a top bar. Kind 1 draws a full-width card holding the
 * contact's name, a fingerprint preview and a button. Kind 2 draws a flow row that shows or hides
 * each string of a list, and any other kind draws a padded column that hands off to
 * BackupViews.BackupContent. onAction and uiData are kept as plain Objects, and each branch of c
 * first decides from the flag argument whether it may skip drawing.
 */
package app.contacts;

import C0.d1_2;
import C0.r0_2;

import app.actions.SetStateAction;
import app.backup.BackupState;
import app.identity.BackupViews;
import app.model.Contact;
import app.identity.OnboardingScreens;
import app.theme.AppFonts;

import java.util.Iterator;
import java.util.List;

import m0.O_2;
import m0.e0_2;
import m0.f0_2;

import u1.I_2;

import z0.Z_2;
import z0.b0_2;
import z0.f2;
import z0.m2_2;
import z0.n2_2;
import z0.z0_2;

/**
 * Composable slot content chosen by kind: app bar actions, a contact card,
 * an animated flow-row list, and a padded scrollable column.
 */
public final class ContactsScaffoldContent implements j6.f_2 {
    public final Object onAction;
    public final Object uiData;
    public final int kind;

    /**
     * Always sets kind 3, so c takes its default branch and draws the backup column with this
     * state and handler.
     */
    public ContactsScaffoldContent(final BackupState backupState, final j6.a_2 onAction) {
        this.kind = 3;
        this.uiData = backupState;
        this.onAction = onAction;
    }

    /**
     * What onAction and uiData must hold depends on kind. Kind 0 takes a j6.a_2 and a C0.g0_2,
     * kind 1 a j6.a_2 and a Contact, kind 2 a List of String and a C0.g0_2 holding a Number, and
     * any other kind a j6.a_2 and a BackupState. A mismatch fails with ClassCastException in c.
     */
    public ContactsScaffoldContent(final Object onAction, final int kind, final Object uiData) {
        this.kind = kind;
        this.onAction = onAction;
        this.uiData = uiData;
    }

    @Override
    public final Object c(final Object p1, final Object p2, final Object p3) {
        switch (this.kind) {
            case 0: {
                final m0.g0_2 rowScope = (m0.g0_2) p1;
                final int flagVal = ((java.lang.Number) p3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$TopAppBar");
                // In kinds 0 and 1 the skip test is that bits 0x11 of the flag equal 0x10. When
                // x() then returns true, L() is called and neither button is drawn.
                if ((0x11 & flagVal) == 0x10) {
                    final boolean x = ((C0.q_2) p2).x();
                    if (x) {
                        ((C0.q_2) p2).L();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                final K0.b_2 lambdaScanQr = ContactComposables.ScanQrButtonComposable;
                // The first button uses onAction itself as its click handler and
                // ContactComposables.ScanQrButtonComposable as its content.
                z0_2.e((j6.a_2) this.onAction,
                        null,
                        false,
                        null,
                        null,
                        lambdaScanQr,
                        (C0.m_2) p2,
                        0x30000,
                        0x1e);
                final C0.q_2 l = (C0.q_2) p2;
                l.Q(1010875519);
                // uiData is a state holder in this kind. The SetStateAction of kind 0x13 over it
                // is built only when G returns the C0.l_2.a marker, then stored with a0, so later
                // passes reuse the same object. No f check guards it, so a different holder passed
                // later does not replace the cached action.
                final C0.g0_2 pairingRequest = (C0.g0_2) this.uiData;
                Object slot = l.G();
                final C0.a0_2 empty = C0.l_2.a;
                if (slot == empty) {
                    slot = new SetStateAction(0x13, pairingRequest);
                    l.a0(slot);
                }
                final j6.a_2 myQrCallback = (j6.a_2) slot;
                l.p(false);
                z0_2.e(myQrCallback,
                        null,
                        false,
                        null,
                        null,
                        ContactComposables.MyQrCodeComposable,
                        l,
                        0x30006,
                        0x1e);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                final m0.v_2 columnScope = (m0.v_2) p1;
                final int flagVal2 = ((java.lang.Number) p3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope, "$this$Card");
                if ((0x11 & flagVal2) == 0x10) {
                    final boolean x2 = ((C0.q_2) p2).x();
                    if (x2) {
                        ((C0.q_2) p2).L();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                // The modifier is c_2.d with fraction 1.0 on O0.n_2.b, then b_2.g with 16; it
                // applies to the outer box, not to the inner column.
                final O0.q_2 modifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.d(O0.n_2.b, 1.0f), 0x10);
                final O0.h_2 centerAlignment = O0.b_2.W;
                final f0_2 boxPolicy = e0_2.b(m0.k_2.a, centerAlignment, (C0.m_2) p2, 0x30);
                final C0.q_2 boxComposer = (C0.q_2) p2;
                // The hash P and the local map are read before U() opens the node, so they
                // describe the position of the box itself.
                final int boxCurrentCompoundKeyHash = boxComposer.P;
                final r0_2 boxCurrentCompositionLocalMap = boxComposer.m();
                final O0.q_2 boxMaterializedModifier = O0.a_2.d((C0.m_2) p2, modifier);
                final l1.i setContent = l1.j_2.b;
                // For the box and again for the inner column, field O chooses between
                // l(setContent) and d0(). The policy, local map and modifier are then written
                // through C0.d_2.Q under keys l1.j_2.f, e and d. Each node is closed by its own
                // p(true) call, the column first and the box last.
                boxComposer.U();
                if (boxComposer.O) {
                    boxComposer.l(setContent);
                } else {
                    boxComposer.d0();
                }
                C0.d_2.Q((C0.m_2) p2, l1.j_2.f, boxPolicy);
                C0.d_2.Q((C0.m_2) p2, l1.j_2.e, boxCurrentCompositionLocalMap);
                // The compound key hash is written only when O is true or when G holds a different
                // value than the hash read above.
                if (boxComposer.O || !kotlin.jvm.internal.Intrinsics.areEqual(boxComposer.G(), boxCurrentCompoundKeyHash)) {
                    final l1.h_2 theta = l1.j_2.g;
                    Y3.J0_2.t(boxCurrentCompoundKeyHash, boxComposer, boxCurrentCompoundKeyHash, theta);
                }
                C0.d_2.Q((C0.m_2) p2, l1.j_2.d, boxMaterializedModifier);
                // The inner column uses m0.g0_2.a() as its modifier and m0.k_2.c with O0.b_2.Y as
                // its policy, so the card's 16-unit padding stays on the box.
                final O0.q_2 weightModifier = m0.g0_2.a();
                final m0.u_2 columnPolicy = m0.s_2.a(m0.k_2.c, O0.b_2.Y, (C0.m_2) p2, 0);
                final C0.q_2 columnComposer = (C0.q_2) p2;
                final int columnCurrentCompoundKeyHash = columnComposer.P;
                final r0_2 columnCurrentCompositionLocalMap = columnComposer.m();
                final O0.q_2 columnMaterializedModifier = O0.a_2.d((C0.m_2) p2, weightModifier);
                final l1.i setContent2 = l1.j_2.b;
                columnComposer.U();
                if (columnComposer.O) {
                    columnComposer.l(setContent2);
                } else {
                    columnComposer.d0();
                }
                C0.d_2.Q((C0.m_2) p2, l1.j_2.f, columnPolicy);
                C0.d_2.Q((C0.m_2) p2, l1.j_2.e, columnCurrentCompositionLocalMap);
                if (columnComposer.O || !kotlin.jvm.internal.Intrinsics.areEqual(columnComposer.G(), columnCurrentCompoundKeyHash)) {
                    final l1.h_2 theta2 = l1.j_2.g;
                    Y3.J0_2.t(columnCurrentCompoundKeyHash, columnComposer, columnCurrentCompoundKeyHash, theta2);
                }
                C0.d_2.Q((C0.m_2) p2, l1.j_2.d, columnMaterializedModifier);
                final C0.q_2 columnActual = (C0.q_2) p2;
                final String displayName = ((Contact) this.uiData).displayName;
                final d1_2 localTypographyKey = n2_2.a;
                // The name takes text style h of the typography read through n2_2.a and color
                // field q of the value read through b0_2.a; the preview below uses style l and
                // color s from the same two sources.
                final I_2 headlineSmall = ((m2_2) columnActual.k(localTypographyKey)).h;
                final d1_2 localContentColorKey = b0_2.a;
                final long foreground = ((Z_2) columnActual.k(localContentColorKey)).q;
                f2.b(displayName,
                        null,
                        foreground,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        headlineSmall,
                        (C0.m_2) p2,
                        0,
                        0,
                        65530);
                // Only the first 16 characters are shown
                final String idPreview = s6.n_2.Q(0x10, ((Contact) this.uiData).fingerprintHex);
                final I_2 bodyMedium = ((m2_2) columnActual.k(localTypographyKey)).l;
                final long textColor = ((Z_2) columnActual.k(localContentColorKey)).s;
                final z1.r_2 monospaceFamily = AppFonts.monospace;
                // 65466 is 65530 with bit 0x40 cleared. That bit matches the seventh argument,
                // which is null in the name call and AppFonts.monospace here, the only extra
                // argument supplied.
                f2.b(idPreview,
                        null,
                        textColor,
                        0L,
                        null,
                        null,
                        monospaceFamily,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        bodyMedium,
                        (C0.m_2) p2,
                        0x180000,
                        0,
                        65466);
                // Closes the inner column before the 12-unit spacer and the button, so both become
                // children of the box rather than of the column.
                columnComposer.p(true);
                m0.c_2.a((C0.m_2) p2, androidx.compose.foundation.layout.c_2.n(0xC));
                final m0.a0_2 enterExitSpec = z0.B_2.a;
                // The result of z0.B_2.a with V0.r_2.c and mask 0xE is passed as the fifth
                // argument of the button call below, after r0.e_2.a(8).
                final z0.A_2 enterExitSpec2 = z0.B_2.a(V0.r_2.c,
                        0L,
                        (C0.m_2) p2,
                        0xE);
                final r0.d_2 alignmentFab = r0.e_2.a(8);
                final K0.b_2 fabContent = ContactsComposables.fabLambda;
                // onAction is this button's click handler and ContactsComposables.fabLambda its
                // content; the flags 0x30000000 and mask 0x1e6 go with that argument set.
                z0_2.b((j6.a_2) this.onAction,
                        null,
                        false,
                        alignmentFab,
                        enterExitSpec2,
                        null,
                        null,
                        null,
                        null,
                        fabContent,
                        (C0.m_2) p2,
                        0x30000000,
                        0x1e6);
                // Closes the box opened first, ending the card's content.
                boxComposer.p(true);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                // In this kind, onAction holds the List of strings and uiData a holder of a Number
                // count, the reverse of the order the other kinds use for handler and data.
                final O_2 flowRowScope = (O_2) p1;
                int flagVal3 = ((java.lang.Number) p3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
                // When bits 6 of the flag are both clear, f(flowRowScope) fills them in: 4 if it
                // reports a change, 2 if not.
                if ((flagVal3 & 6) == 0) {
                    final boolean f = ((C0.q_2) p2).f(flowRowScope);
                    flagVal3 |= (f ? 4 : 2);
                }
                // Example: a flag of 0 becomes 2, and 2 & 0x13 is 2, not 0x12, so the row is
                // drawn. A flag of 0x10 with f false becomes 0x12, and only then is x() consulted
                // for a skip.
                if ((flagVal3 & 0x13) == 0x12) {
                    final boolean x3 = ((C0.q_2) p2).x();
                    if (x3) {
                        ((C0.q_2) p2).L();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                // The list is walked in order with a running index i, so each string keeps its
                // position for both the visibility test and its step number.
                final Iterator iterator = ((List) this.onAction).iterator();
                int i = 0;
                while (iterator.hasNext()) {
                    final int j = i + 1;
                    if (i < 0) {
                        V5.n_2.i();
                        throw null;
                    }
                    final String pathSegment = (String) iterator.next();
                    // Items are shown only up to the count held in the state
                    final boolean visible = i < ((java.lang.Number) ((C0.g0_2) this.uiData).getValue()).intValue();
                    // index copies i into a final local so each lambda keeps its own item's
                    // position. showNumberedStep receives index + 1, so the first string is shown
                    // as step 1.
                    final int index = i;
                    final K0.b_2 breadcrumbContent = K0.g_2.b(-533152138, (kotlin.jvm.functions.Function3) (scope, c, f) -> {
                        OnboardingScreens.showNumberedStep(index + 1, pathSegment, (C0.m_2) c, 0);
                        return kotlin.Unit.INSTANCE;
                    }, (C0.m_2) p2);
                    // Passes the scope flag's bits 0xE, the ones set from f above, together with
                    // 0x180000. The enter transition argument is built by g0.G_2.a from h0.e_2.p
                    // with 0xFA (250) and h0.A_2.a.
                    androidx.compose.animation.a_2.b(flowRowScope, visible, null, g0.G_2.a(h0.e_2.p(0xFA, 0, h0.A_2.a, 2), 2), null, null, breadcrumbContent, (C0.m_2) p2, (flagVal3 & 0xE) | 0x180000);
                    i = j;
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                final m0.Z_2 paddingValues = (m0.Z_2) p1;
                int flagVal4 = ((java.lang.Number) p3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
                // Same two-bit fill as the flow row, here keyed on f(paddingValues), followed by
                // the same 0x12 skip test.
                if ((flagVal4 & 6) == 0) {
                    final boolean f2 = ((C0.q_2) p2).f(paddingValues);
                    flagVal4 |= (f2 ? 4 : 2);
                }
                if ((flagVal4 & 0x13) == 0x12) {
                    final boolean x4 = ((C0.q_2) p2).x();
                    if (x4) {
                        ((C0.q_2) p2).L();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                // The slot's paddingValues are applied with b_2.f on top of c_2.c, then wrapped by
                // Z3.I2_2.b with the result of Z3.I2_2.a, and padded by 16 through b_2.g.
                final O0.q_2 innerModifier = androidx.compose.foundation.layout.b_2.g(Z3.I2_2.b(androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.layout.c_2.c, paddingValues), Z3.I2_2.a((C0.m_2) p2)), 0x10);
                final m0.b_2 centerHorizontalArrangement = m0.k_2.a;
                // The column spaces its children with m0.h_2(0x14), which is 20, and uses flag 6
                // where the card's column used 0.
                final m0.u_2 columnPolicy = m0.s_2.a(new m0.h_2(0x14), O0.b_2.Y, (C0.m_2) p2, 6);
                final C0.q_2 columnComposer2 = (C0.q_2) p2;
                final int columnCurrentCompoundKeyHash = columnComposer2.P;
                final r0_2 columnCurrentCompositionLocalMap = columnComposer2.m();
                final O0.q_2 columnMaterializedModifier = O0.a_2.d((C0.m_2) p2, innerModifier);
                final l1.i setContent2 = l1.j_2.b;
                columnComposer2.U();
                if (columnComposer2.O) {
                    columnComposer2.l(setContent2);
                } else {
                    columnComposer2.d0();
                }
                C0.d_2.Q((C0.m_2) p2, l1.j_2.f, columnPolicy);
                C0.d_2.Q((C0.m_2) p2, l1.j_2.e, columnCurrentCompositionLocalMap);
                if (columnComposer2.O || !kotlin.jvm.internal.Intrinsics.areEqual(columnComposer2.G(), columnCurrentCompoundKeyHash)) {
                    final l1.h_2 theta2 = l1.j_2.g;
                    Y3.J0_2.t(columnCurrentCompoundKeyHash, columnComposer2, columnCurrentCompoundKeyHash, theta2);
                }
                C0.d_2.Q((C0.m_2) p2, l1.j_2.d, columnMaterializedModifier);
                // The backup state and onAction are passed through as they are, with flags 0.
                BackupViews.BackupContent((BackupState) this.uiData,
                        (j6.a_2) this.onAction,
                        (C0.m_2) p2,
                        0);
                // Pairs with the U() call that opened this column, after BackupContent has drawn
                // its children inside it.
                columnComposer2.p(true);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
