/*
 * Builds conversation header content from a ConversationUiState in one of two layouts, picked by
 * variant. Variant 0 emits a column whose first row holds the contact name, or "Chat" when it is
 * empty, and an optional verified icon. An optional second row follows with an icon and the
 * display ID. Any other variant emits a column with a comparison hint naming the contact, then the
 * safety number in codeFont. Both layouts open each node with the same U(), O and d0() sequence
 * and apply policy, locals, hash and modifier through the l1.j_2 setters in a fixed order.
 */
package app.chat;


import androidx.compose.foundation.layout.LayoutWeightElement;

import app.theme.FontWeights;
import app.theme.Icons;

import z0.f2;
import z0.m2_2;
import z0.n2_2;

public final class ChatTitleContent implements j6.e_2 {
    /**
     * 0 selects the title layout; every other value selects the safety-number layout.
     */
    public final int variant;
    /**
     * Source of the name, verified flag, display ID and safety number. Only contactName is used by
     * both layouts.
     */
    public final ConversationUiState chatInfo;

    public ChatTitleContent(ConversationUiState conversationUiState, int variant) {
        this.variant = variant;
        this.chatInfo = conversationUiState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                C0.m_2 composer = (C0.m_2) obj;
                // Content is emitted unless the low two flag bits equal 2 and x() returns true, in
                // which case L() is called instead. For flags 6, 6 & 3 = 2, so x() decides.
                if ((((Number) obj2).intValue() & 3) != 2 || !((C0.q_2) composer).x()) {
                    O0.n_2 layoutModifiers = O0.n_2.b;
                    // The column policy comes from m0.k_2.c and O0.b_2.Y. layoutModifiers
                    // (O0.n_2.b) is the base modifier reused by every node below.
                    m0.u_2 columnPolicy = m0.s_2.a(m0.k_2.c, O0.b_2.Y, composer, 0);
                    C0.q_2 composerImpl = (C0.q_2) composer;
                    // P is read before the node is opened and later compared with G().
                    // composeNodeSetter3 runs only when O is true or the two values differ.
                    int columnHash = composerImpl.P;
                    C0.r0_2 columnLocals = composerImpl.m();
                    O0.q_2 columnModifier = O0.a_2.d(composer, layoutModifiers);
                    l1.k_2.K.getClass();
                    l1.i composeNodeConstructor = l1.j_2.b;
                    composerImpl.U();
                    // When O is true the node is created through composeNodeConstructor; otherwise
                    // d0() is called instead.
                    if (composerImpl.O) {
                        composerImpl.l(composeNodeConstructor);
                    } else {
                        composerImpl.d0();
                    }
                    l1.h_2 composeNodeSetter = l1.j_2.f;
                    // Setters are applied in the order policy (f), locals (e), hash (g), modifier
                    // (d). The title row and subtitle row below repeat this exact order.
                    C0.d_2.Q(composer, composeNodeSetter, columnPolicy);
                    l1.h_2 composeNodeSetter2 = l1.j_2.e;
                    C0.d_2.Q(composer, composeNodeSetter2, columnLocals);
                    l1.h_2 composeNodeSetter3 = l1.j_2.g;
                    if (composerImpl.O || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.G(), columnHash)) {
                        Y3.J0_2.t(columnHash, composerImpl, columnHash, composeNodeSetter3);
                    }
                    l1.h_2 composeNodeSetter4 = l1.j_2.d;
                    C0.d_2.Q(composer, composeNodeSetter4, columnModifier);
                    O0.h_2 verticalAlignment = O0.b_2.W;
                    m0.b_2 horizontalArrangement = m0.k_2.a;
                    // The title row's policy is built from m0.k_2.a and O0.b_2.W; the subtitle row
                    // below reuses both values.
                    m0.f0_2 rowPolicy = m0.e0_2.b(horizontalArrangement, verticalAlignment, composer, 48);
                    int rowHash = composerImpl.P;
                    C0.r0_2 rowLocals = composerImpl.m();
                    O0.q_2 rowModifier = O0.a_2.d(composer, layoutModifiers);
                    composerImpl.U();
                    if (composerImpl.O) {
                        composerImpl.l(composeNodeConstructor);
                    } else {
                        composerImpl.d0();
                    }
                    C0.d_2.Q(composer, composeNodeSetter, rowPolicy);
                    C0.d_2.Q(composer, composeNodeSetter2, rowLocals);
                    if (composerImpl.O || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.G(), rowHash)) {
                        Y3.J0_2.t(rowHash, composerImpl, rowHash, composeNodeSetter3);
                    }
                    C0.d_2.Q(composer, composeNodeSetter4, rowModifier);
                    ConversationUiState conversationUiState = this.chatInfo;
                    String name = conversationUiState.contactName;
                    // An empty contactName falls back to the literal "Chat". A non-empty name such
                    // as "Team" is shown unchanged.
                    String str = name.length() == 0 ? "Chat" : name;
                    C0.d1_2 localTypography = n2_2.a;
                    // The title style is the h field of the typography value and the colour is the
                    // q field of the colour value, both read through k on this composer.
                    u1.I_2 textStyle = ((m2_2) composerImpl.k(localTypography)).h;
                    C0.d1_2 localColors = z0.b0_2.a;
                    long titleColor = ((z0.Z_2) composerImpl.k(localColors)).q;
                    // The literal weight 1.0 is greater than zero, so this check passes, and
                    // coerceAtMost with Float.MAX_VALUE returns 1.0 unchanged. The
                    // LayoutWeightElement then gives the name the row space not taken by the
                    // verified icon.
                    if (!(1.0F > 0.0)) {
                        throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                    }
                    f2.b(str, new LayoutWeightElement(kotlin.ranges.RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), false), titleColor, 0L, null, null,
                            null, 0L, null, null, 0L, 2, false, 1, 0, null, textStyle, composer, 0, 3120, 55288);
                    // Q(491642540) is paired with the p(false) after the if, so the pair is
                    // emitted whether contactVerified is true or false.
                    composerImpl.Q(491642540);
                    if (conversationUiState.contactVerified) {
                        // When verified, m0.c_2.a with c_2.n(4) is placed between the name and an
                        // icon sized through c_2.j(..., 16), with content description "Verified"
                        // and fixed colour V0.r_2.c.
                        m0.c_2.a(composer, androidx.compose.foundation.layout.c_2.n(4));
                        a1.e_2 verifiedIcon = Icons.verified;
                        long verifiedColor = V0.r_2.c;
                        z0.q0_2.a(verifiedIcon, "Verified", androidx.compose.foundation.layout.c_2.j(layoutModifiers, 16),
                                verifiedColor, composer, 3504, 0);
                    }
                    // p(false) closes the Q bracket above, and p(true) closes the title row opened
                    // by the second U(). Across this layout the counts match: three U() calls with
                    // three p(true), and two Q calls with two p(false).
                    composerImpl.p(false);
                    composerImpl.p(true);
                    // The second Q bracket guards the subtitle row, which is emitted only when
                    // contactDisplayId has at least one character. The p(true) at the end of the
                    // if closes that row before p(false) closes the bracket.
                    composerImpl.Q(1960923472);
                    if (conversationUiState.contactDisplayId.length() > 0) {
                        m0.f0_2 subtitlePolicy = m0.e0_2.b(horizontalArrangement, verticalAlignment, composer, 48);
                        int subtitleHash = composerImpl.P;
                        C0.r0_2 subtitleLocals = composerImpl.m();
                        O0.q_2 subtitleModifier = O0.a_2.d(composer, layoutModifiers);
                        composerImpl.U();
                        if (composerImpl.O) {
                            composerImpl.l(composeNodeConstructor);
                        } else {
                            composerImpl.d0();
                        }
                        C0.d_2.Q(composer, composeNodeSetter, subtitlePolicy);
                        C0.d_2.Q(composer, composeNodeSetter2, subtitleLocals);
                        if (composerImpl.O || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.G(), subtitleHash)) {
                            Y3.J0_2.t(subtitleHash, composerImpl, subtitleHash, composeNodeSetter3);
                        }
                        C0.d_2.Q(composer, composeNodeSetter4, subtitleModifier);
                        a1.e_2 subtitleIcon = Icons.subtitleIcon;
                        // The icon and the text both use the s field of the colour value, so they
                        // share one tint.
                        long iconColor = ((z0.Z_2) composerImpl.k(localColors)).s;
                        z0.q0_2.a(subtitleIcon, null, androidx.compose.foundation.layout.c_2.j(layoutModifiers, 10), iconColor,
                                composer, 432, 0);
                        m0.c_2.a(composer, androidx.compose.foundation.layout.c_2.n(4));
                        u1.I_2 textStyle2 = ((m2_2) composerImpl.k(localTypography)).o;
                        z1.r_2 codeFont = FontWeights.codeFont;
                        long subtitleColor = ((z0.Z_2) composerImpl.k(localColors)).s;
                        // The display ID is drawn in codeFont with the o style field, and the same
                        // 2, false, 1 arguments as the title text are passed.
                        f2.b(conversationUiState.contactDisplayId, null, subtitleColor, 0L, null, null, codeFont, 0L, null, null, 0L,
                                2, false, 1, 0, null, textStyle2, composer, 0, 3120, 55226);
                        composerImpl.p(true);
                    }
                    composerImpl.p(false);
                    // Closes the outer column opened by the first U().
                    composerImpl.p(true);
                } else {
                    ((C0.q_2) composer).L();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                C0.m_2 composer2 = (C0.m_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((C0.q_2) composer2).x()) {
                    O0.n_2 layoutModifiers2 = O0.n_2.b;
                    m0.u_2 columnPolicy2 = m0.s_2.a(m0.k_2.c, O0.b_2.Y, composer2, 0);
                    C0.q_2 composerImpl2 = (C0.q_2) composer2;
                    int columnHash2 = composerImpl2.P;
                    C0.r0_2 columnLocals2 = composerImpl2.m();
                    O0.q_2 columnModifier2 = O0.a_2.d(composer2, layoutModifiers2);
                    l1.k_2.K.getClass();
                    l1.i composeNodeConstructor2 = l1.j_2.b;
                    composerImpl2.U();
                    if (composerImpl2.O) {
                        composerImpl2.l(composeNodeConstructor2);
                    } else {
                        composerImpl2.d0();
                    }
                    C0.d_2.Q(composer2, l1.j_2.f, columnPolicy2);
                    C0.d_2.Q(composer2, l1.j_2.e, columnLocals2);
                    l1.h_2 composeNodeSetter5 = l1.j_2.g;
                    if (composerImpl2.O || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl2.G(), columnHash2)) {
                        Y3.J0_2.t(columnHash2, composerImpl2, columnHash2, composeNodeSetter5);
                    }
                    C0.d_2.Q(composer2, l1.j_2.d, columnModifier2);
                    ConversationUiState conversationUiState2 = this.chatInfo;
                    // The hint text comes from A.k_2.l with contactName between the two literals.
                    String hint = A.k_2.l("Compare this number with ", conversationUiState2.contactName,
                            ". If they match, your conversation is secure.");
                    C0.d1_2 localTypography2 = n2_2.a;
                    u1.I_2 textStyle3 = ((m2_2) composerImpl2.k(localTypography2)).l;
                    f2.b(hint, null, ((z0.Z_2) composerImpl2.k(z0.b0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, textStyle3, composer2, 0, 0, 65530);
                    m0.c_2.a(composer2, androidx.compose.foundation.layout.c_2.e(layoutModifiers2, 16));
                    String securityNumber = conversationUiState2.safetyNumber;
                    // safetyNumber must be non-null in this layout. A null value makes
                    // checkNotNull throw NullPointerException after the hint and spacer have
                    // already been emitted.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(securityNumber);
                    u1.I_2 textStyle4 = ((m2_2) composerImpl2.k(localTypography2)).h;
                    z1.r_2 codeFont2 = FontWeights.codeFont;
                    long numberColor = V0.r_2.c;
                    // The number uses the h style field, codeFont and the fixed colour V0.r_2.c,
                    // so unlike the hint it does not follow the colour local.
                    f2.b(securityNumber, androidx.compose.foundation.layout.c_2.d(layoutModifiers2, 1.0F), numberColor, 0L,
                            null, null, codeFont2, 0L, null, new F1.i(3), 0L, 0, false, 0, 0, null, textStyle4, composer2, 432,
                            0, 64952);
                    // Closes the only node opened in this layout.
                    composerImpl2.p(true);
                } else {
                    ((C0.q_2) composer2).L();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
