/*
 * Builds a top app bar from the stored title and event and a row of action icons. The title slot
 * is a ScreenContents body and the actions slot is ContentSlot variant 0 with both actions and the
 * shared state, so the bar's middle icon acts on that state. Colors come from field n of the
 * colors value read through the composer.
 */
package app.chat;

import app.actions.ScreenContents;
import app.net.Event;

import z0.l2_2;

/** Top app bar with a title and action icons. */
public final class ScaffoldContent implements j6.e_2 {
    public final String title;
    public final Event event;
    public final j6.a_2 onFirstAction;
    public final j6.a_2 onSecondAction;
    public final C0.g0_2 state;

    public ScaffoldContent(String title, Event event, j6.a_2 onFirstAction, j6.a_2 onSecondAction, C0.g0_2 state) {
        this.title = title;
        this.event = event;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        C0.m_2 composer = (C0.m_2) obj;
        int iIntValue = ((Number) obj2).intValue();
        // Composes unless the low two bits equal 2 and x() is true: flags 2 with x() true calls
        // L(), while flags 3 always composes.
        if ((iIntValue & 3) != 2 || !((C0.q_2) composer).x()) {
            K0.b_2 titleContent = K0.g_2.b(-465002764, new ScreenContents(this.title, 1, this.event), composer);
            // The two actions fill the first and third icon buttons of ContentSlot variant 0; the
            // state drives the middle one.
            K0.b_2 actions = K0.g_2.b(112560735, new ContentSlot(this.onFirstAction, this.onSecondAction, this.state, 0), composer);
            float defaultHeight = l2_2.a;
            C0.d1_2 colorsLocal = z0.b0_2.a;
            z0.u_2.b(titleContent, null, null, actions, 0.0F, null, l2_2.a(((z0.Z_2) ((C0.q_2) composer).k(colorsLocal)).n, composer), composer, 3078, 182);
        } else {
            ((C0.q_2) composer).L();
        }
        return kotlin.Unit.INSTANCE;
    }
}
