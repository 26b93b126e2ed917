/*
 * Supplies three composable slot bodies, picked by variant, that share one state object. Variant 0
 * fills a top bar row with three icon buttons, the middle one driven by a SetStateAction on the
 * state. Variant 1 fills a dropdown menu with two items whose click handlers wrap the given
 * actions in DismissAction with the same state. Any other variant builds a rounded, bordered,
 * scrollable panel that lays out the list held in second through ContactsScaffoldContent.
 */
package app.chat;

import app.actions.SetStateAction;
import app.contacts.ContactsScaffoldContent;
import app.guest.SignalActionDispatcher;
import app.theme.Theme;

import Y3.t6_2;

import Z3.I2_2;

import androidx.compose.foundation.BorderModifierNodeElement;

import java.util.List;

/** Content slots for the top bar actions, the overflow menu and an animated panel. */
public final class ContentSlot implements j6.f_2 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final C0.g0_2 state;

    public ContentSlot(Object first, Object second, C0.g0_2 state, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.state = state;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        C0.g0_2 state = this.state;
        Object second = this.second;
        // Values returned by G() are compared against this one; a match means nothing has been
        // stored yet, so a new action is built and handed to a0.
        C0.a0_2 empty = C0.l_2.a;
        Object first = this.first;
        switch (this.variant) {
            case 0: {
                m0.g0_2 rowScope = (m0.g0_2) obj;
                C0.m_2 composer = (C0.m_2) obj2;
                int flags = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$TopAppBar");
                // Skips when nothing changed.
                if ((flags & 0x11) == 16) {
                    C0.q_2 skipping = (C0.q_2) composer;
                    if (skipping.x()) {
                        skipping.L();
                        return unit;
                    }
                }
                // The first and third buttons call the given actions directly; only the middle one
                // uses a stored action.
                K0.b_2 firstIcon = TopBarSingletons.firstIcon;
                z0.z0_2.e((j6.a_2) first, null, false, null, null, firstIcon, composer, 196608, 30);
                C0.q_2 composerImpl = (C0.q_2) composer;
                composerImpl.Q(206104645);
                Object remembered = composerImpl.G();
                // With no change check, the SetStateAction is built on the first pass and reused
                // afterwards, since state is its only input.
                if (remembered == empty) {
                    remembered = new SetStateAction(5, state);
                    composerImpl.a0(remembered);
                }
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) remembered;
                // Closes the section opened by Q(206104645) once the stored action has been read.
                composerImpl.p(false);
                z0.z0_2.e(action, null, false, null, null, TopBarSingletons.secondIcon, composerImpl, 196614, 30);
                K0.b_2 thirdIcon = TopBarSingletons.thirdIcon;
                z0.z0_2.e((j6.a_2) second, null, false, null, null, thirdIcon, composerImpl, 196608, 30);
                return unit;
            }
            case 1: {
                m0.v_2 columnScope = (m0.v_2) obj;
                C0.m_2 composer = (C0.m_2) obj2;
                int flags = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope, "$this$DropdownMenu");
                // Skips when nothing changed.
                if ((flags & 0x11) == 16) {
                    C0.q_2 skipping = (C0.q_2) composer;
                    if (skipping.x()) {
                        skipping.L();
                        return unit;
                    }
                }
                K0.b_2 firstLabel = MenuSingletons.firstItemLabel;
                C0.q_2 composerImpl = (C0.q_2) composer;
                composerImpl.Q(443564371);
                j6.a_2 firstAction = (j6.a_2) first;
                boolean firstChanged = composerImpl.f(firstAction);
                Object remembered = composerImpl.G();
                // The action is rebuilt when f reports true for firstAction or nothing is stored,
                // so the wrapper never keeps an action that has been replaced.
                if (firstChanged || remembered == empty) {
                    remembered = new DismissAction(firstAction, state, 1);
                    composerImpl.a0(remembered);
                }
                kotlin.jvm.functions.Function0 onFirstClick = (kotlin.jvm.functions.Function0) remembered;
                composerImpl.p(false);
                z0.l_2.b(firstLabel, onFirstClick, null, MenuSingletons.firstItemIcon, null, false, null, null, null, composerImpl, 3078, 500);
                K0.b_2 secondLabel = MenuSingletons.secondItemLabel;
                composerImpl.Q(443574706);
                j6.a_2 secondAction = (j6.a_2) second;
                boolean secondChanged = composerImpl.f(secondAction);
                Object rememberedSecond = composerImpl.G();
                if (secondChanged || rememberedSecond == empty) {
                    // Both items wrap their own action with the same state; only the third
                    // DismissAction argument differs, 1 for the first item and 2 for the second.
                    rememberedSecond = new DismissAction(secondAction, state, 2);
                    composerImpl.a0(rememberedSecond);
                }
                kotlin.jvm.functions.Function0 onSecondClick = (kotlin.jvm.functions.Function0) rememberedSecond;
                composerImpl.p(false);
                z0.l_2.b(secondLabel, onSecondClick, null, MenuSingletons.secondItemIcon, null, false, null, null, null, composerImpl, 3078, 500);
                return unit;
            }
            default: {
                g0.w_2 visibilityScope = (g0.w_2) obj;
                C0.m_2 composer = (C0.m_2) obj2;
                ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
                // The panel modifier is built from the base modifier: sizing, then a clip and
                // background of radius 12, then a 1-unit border in the color read from field A of
                // the colors value, then the draw block, padding of the same radius, and
                // scrolling.
                O0.n_2 modifier = O0.n_2.b;
                O0.q_2 filled = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.d(modifier,
                        1.0F), 1.0F);
                float radius = 12;
                O0.q_2 background = androidx.compose.foundation.a_2.a(t6_2.a(filled, r0.e_2.a(radius)), Theme.panelBackground, V0.G_2.a);
                C0.d1_2 colorsLocal = z0.b0_2.a;
                C0.q_2 composerImpl = (C0.q_2) composer;
                long borderColor = ((z0.Z_2) composerImpl.k(colorsLocal)).A;
                r0.d_2 shape = r0.e_2.a(radius);
                V0.M_2 brush = new V0.M_2(borderColor);
                O0.q_2 bordered = background.k(new BorderModifierNodeElement(1, brush, shape));
                composerImpl.Q(1557475981);
                // The same scroll state feeds both the draw block and I2_2.b, so both read one
                // position.
                i0.s0_2 scrollState = (i0.s0_2) first;
                boolean scrollChanged = composerImpl.f(scrollState);
                Object remembered = composerImpl.G();
                // The dispatcher is rebuilt when f reports true for the scroll state or nothing is
                // stored yet.
                if (scrollChanged || remembered == empty) {
                    remembered = new SignalActionDispatcher(8, scrollState);
                    composerImpl.a0(remembered);
                }
                j6.c_2 drawBlock = (j6.c_2) remembered;
                composerImpl.p(false);
                O0.q_2 content = I2_2.b(androidx.compose.foundation.layout.b_2.g(androidx.compose.ui.draw.a_2.c(bordered, drawBlock),
                        radius), scrollState);
                j1.H_2 measurePolicy = m0.o_2.e(O0.b_2.M, false);
                int keyHash = composerImpl.P;
                C0.r0_2 locals = composerImpl.m();
                O0.q_2 materialized = O0.a_2.d(composerImpl, content);
                l1.k_2.K.getClass();
                l1.i factory = l1.j_2.b;
                composerImpl.U();
                // O chooses between creating the node with factory and d0, and the same flag
                // forces the key hash to be written below.
                if (composerImpl.O) {
                    composerImpl.l(factory);
                } else {
                    composerImpl.d0();
                }
                C0.d_2.Q(composerImpl, l1.j_2.f, measurePolicy);
                C0.d_2.Q(composerImpl, l1.j_2.e, locals);
                l1.h_2 setKeyHash = l1.j_2.g;
                // The key hash is written when O is set or when the stored value differs from P
                // read earlier; otherwise the write is skipped.
                if (composerImpl.O || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.G(), keyHash)) {
                    Y3.J0_2.t(keyHash, composerImpl, keyHash, setKeyHash);
                }
                C0.d_2.Q(composerImpl, l1.j_2.d, materialized);
                m0.b_2 arrangement = m0.k_2.a;
                // Horizontal and vertical gaps both use this value, so rows and items are spaced
                // evenly.
                float spacing = 6;
                m0.h_2 horizontalSpacing = new m0.h_2(spacing);
                m0.h_2 verticalSpacing = new m0.h_2(spacing);
                m0.H_2.a(androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), horizontalSpacing, verticalSpacing, 0, 0, null,
                        K0.g_2.b(-694462604, new ContactsScaffoldContent((List) second, 2, state), composerImpl), composerImpl, 1573302);
                // Comes after the child content, so the children are emitted between U() and this
                // call.
                composerImpl.p(true);
                return unit;
            }
        }
    }
}
