/*
 * Holds one of several composable content lambdas for a chat screen, selected by caseIndex, with a
 * single untyped payload whose type depends on that case. The c method casts its scope, composer
 * and changed-flags arguments and emits that case's content, then returns Unit. Cases 0 to 4
 * return early through L() when the changed flags masked with 0x11 equal 16 and x() is true. Cases
 * 0 to 4 read a Conversation, a String, a Bitmap, a ContactsOperationState and an ArrayList, and
 * every other index treats the payload as a j6.a_2 value.
 */
package app.chat;

import Y3.B5_2;
import Y3.B7;

import Z3.H2_2;

import android.graphics.Bitmap;

import app.contacts.ContactsOperationState;
import app.model.Conversation;
import app.ui.CardComposables;

import com.telvinex.app.security.SecureWindowKt;

import java.util.ArrayList;

import z0.f2;
import z0.m2_2;
import z0.n2_2;

/**
 * A slot cannot be changed after construction; building one with a payload of the wrong type for
 * its caseIndex compiles, but c then fails with ClassCastException.
 */
public final class ComposableSlot implements j6.f_2 {
    public final int caseIndex;
    public final Object payload;

    public ComposableSlot(int caseIndex, Object payload) {
        this.caseIndex = caseIndex;
        this.payload = payload;
    }

    /**
     * The scope type also varies by case, and each case checks the scope is non-null before any
     * work, so a null scope throws before anything is emitted.
     */
    @Override
    public final Object c(Object scope, Object composer, Object changed) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object payload = this.payload;
        // O0.n_2.b is the starting value for every modifier chain built below, in cases 2, 3 and
        // the default branch.
        O0.n_2 layout = O0.n_2.b;
        switch (caseIndex) {
            case 0: {
                m0.g0_2 rowScope = (m0.g0_2) scope;
                C0.m_2 composer2 = (C0.m_2) composer;
                int intValue = ((Number) changed).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$Badge");
                C0.q_2 composerImpl;
                // Skip path: when the masked flags equal 16 and x() returns true, only L() is
                // called and no text is emitted.
                if ((intValue & 0x11) == 16 && (composerImpl = (C0.q_2) composer2).x()) {
                    composerImpl.L();
                    return unit;
                }
                // The unreadCount goes through String.valueOf, so 7 becomes "7"; a count of 0
                // still yields "0", because nothing here hides it.
                f2.b(
                        String.valueOf(((Conversation) payload).unreadCount),
                        null,
                        0L,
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
                        null,
                        composer2,
                        0,
                        0,
                        131070
                );

                return unit;
            }
            case 1: {
                m0.v_2 columnScope = (m0.v_2) scope;
                C0.m_2 composer3 = (C0.m_2) composer;
                int intValue1 = ((Number) changed).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope, "$this$ModalBottomSheet");
                C0.q_2 composerImpl;
                if ((intValue1 & 0x11) == 16 && (composerImpl = (C0.q_2) composer3).x()) {
                    composerImpl.L();
                    return unit;
                }

                // SecureDialogWindow is invoked before B5_2.c with the same composer; the payload
                // in this case must be a String.
                SecureWindowKt.SecureDialogWindow(composer3, 0);
                B5_2.c((String) this.payload, composer3, 0);
                return unit;
            }
            case 2: {
                m0.v_2 columnScope2 = (m0.v_2) scope;
                C0.m_2 composer4 = (C0.m_2) composer;
                int intValue = ((Number) changed).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope2, "$this$Card");
                C0.q_2 composerImpl;
                if ((intValue & 17) == 16 && (composerImpl = (C0.q_2) composer4).x()) {
                    composerImpl.L();
                    return unit;
                }

                // A new V0.f_2 wrapper around the Bitmap is made on every call, before the
                // remembered value below is checked.
                V0.f_2 cardBitmap = new V0.f_2((Bitmap) this.payload);

                int cardWidth = 260;
                // The modifier starts from the base value, applies b_2.g with 16 and then c_2.j
                // with cardWidth 260.
                O0.q_2 modifier = androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.layout.b_2.g(layout, 16), cardWidth);
                O0.i alignment = O0.b_2.Q;
                j1.L_2 contentScale = j1.i.a;

                C0.q_2 composerImpl2 = (C0.q_2) composer4;
                boolean painterChanged = composerImpl2.f(cardBitmap);
                Object remembered = composerImpl2.G();
                // B7.a is recomputed and passed to a0 only when f(cardBitmap) returns true or G()
                // returns C0.l_2.a; otherwise the value from G() is reused as is.
                if (painterChanged || remembered == C0.l_2.a) {
                    remembered = B7.a(cardBitmap, 0);
                    composerImpl2.a0(remembered);
                }

                // The remembered value is cast to Z0.a_2 and passed with the modifier, alignment
                // O0.b_2.Q, content scale j1.i.a and 1.0F.
                H2_2.a((Z0.a_2) remembered, modifier, alignment, contentScale, 1.0F, null, composerImpl2, 432);
                return unit;
            }
            case 3: {
                m0.g0_2 rowScope2 = (m0.g0_2) scope;
                C0.m_2 composer5 = (C0.m_2) composer;
                int intValue = ((Number) changed).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope2, "$this$Button");
                C0.q_2 composerImpl;
                if ((intValue & 0x11) == 16 && (composerImpl = (C0.q_2) composer5).x()) {
                    composerImpl.L();
                    return unit;
                }
                // While isSearching is true, v1_2.a is emitted with field b of the value read
                // through k(z0.b0_2.a); otherwise the fixed label "Search DHT Network" is emitted.
                if (((ContactsOperationState) payload).isSearching) {
                    C0.q_2 composerImpl3 = (C0.q_2) composer5;
                    // Each branch opens with Q and its own key and closes with p(false), so the
                    // two branches are bracketed separately.
                    composerImpl3.Q(784798189);
                    z0.v1_2.a(
                            androidx.compose.foundation.layout.c_2.j(layout, 20),
                            ((z0.Z_2) composerImpl3.k(z0.b0_2.a)).b,
                            2,
                            0L,
                            0,
                            composerImpl3,
                            390,
                            24
                    );
                    composerImpl3.p(false);
                } else {
                    C0.q_2 composerImpl3 = (C0.q_2) composer5;
                    composerImpl3.Q(785054125);
                    f2.b(
                            "Search DHT Network",
                            null,
                            0L,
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
                            null,
                            composerImpl3,
                            6,
                            0,
                            131070
                    );
                    composerImpl3.p(false);
                }
                return unit;
            }
            case 4: {
                m0.g0_2 rowScope3 = (m0.g0_2) scope;
                C0.m_2 composer6 = (C0.m_2) composer;
                int intValue = ((Number) changed).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope3, "$this$Button");
                C0.q_2 composerImpl;
                if ((intValue & 0x11) == 16 && (composerImpl = (C0.q_2) composer6).x()) {
                    composerImpl.L();
                    return unit;
                }
                // The size of the payload ArrayList is passed to s.t_2.c together with "Recover ("
                // and "/24 words)"; the size is not checked against 24 here. Unlike case 0, field
                // m of the value read through k(n2_2.a) is passed as well.
                f2.b(
                        s.t_2.c(((ArrayList) this.payload).size(), "Recover (", "/24 words)"),
                        null,
                        0L,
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
                        ((m2_2) ((C0.q_2) composer6).k(n2_2.a)).m,
                        composer6,
                        0,
                        0,
                        65534
                );

                return unit;
            }
            // Every caseIndex other than 0 to 4, negative values included, lands here; this branch
            // reads the changed flags but has no skip check, so it always emits.
            default: {
                g0.w_2 animatedScope = (g0.w_2) scope;
                C0.m_2 composer7 = (C0.m_2) composer;
                ((Number) changed).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animatedScope, "$this$AnimatedVisibility");
                // The full-width modifier from c_2.d with 1.0F, the colors from B_2.a with
                // V0.r_2.c and the shape from e_2.a(12) are all built before the call below.
                O0.q_2 modifier2 = androidx.compose.foundation.layout.c_2.d(layout, 1.0F);
                m0.a0_2 contentPadding = z0.B_2.a;
                z0.A_2 cardColors = z0.B_2.a(V0.r_2.c, 0L, composer7, 14);
                r0.d_2 shape = r0.e_2.a(12);
                K0.b_2 content = CardComposables.cardContent;
                // The payload j6.a_2 is the first argument to z0_2.b, and
                // CardComposables.cardContent is passed as the content.
                z0.z0_2.b((j6.a_2) payload, modifier2, false, shape, cardColors, null, null, null, null, content, composer7, 805306416, 484);
                return unit;
            }
        }
    }
}
