/*
 * Re-invokes one of four screen composables with the arguments it captured, choosing the target by
 * variant. Each constructor fills the generic primary and secondary slots in the layout that its
 * branch of invoke casts back: variant 1 holds contact state and a result callback, variant 3 a
 * list and a second action, and the general constructor's caller decides the rest. The second
 * argument of invoke is only unboxed and its value is never used.
 */
package app.chat;

import app.contacts.ContactsOperationState;
import app.identity.ContactScreens;
import app.identity.OnboardingScreens;
import app.identity.PairingScreens;

import java.util.List;

/** Recomposes composables that take callbacks and two further arguments. */
public final class ComposeDelegate implements j6.e_2 {
    public final int variant;
    /**
     * Type depends on variant: an action for 0, ContactsOperationState for 1, a String for 2, a
     * second action for 3.
     */
    public final Object primary;
    public final j6.c_2 onChange;
    public final j6.a_2 onAction;
    /**
     * Type depends on variant: a modifier for 0, a result callback for 1 and 2, a List for 3.
     */
    public final Object secondary;
    public final int changedFlags;

    public ComposeDelegate(ContactsOperationState state, j6.c_2 onChange, j6.c_2 onResult, j6.a_2 onAction, int changedFlags) {
        this.variant = 1;
        this.primary = state;
        this.onChange = onChange;
        this.secondary = onResult;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
    }

    /**
     * Callers pass 0 or 2 here; any other variant sends these slots to a branch whose casts may
     * not match them, throwing ClassCastException.
     */
    public ComposeDelegate(j6.c_2 onChange, j6.a_2 onAction, Object primary, Object secondary, int changedFlags, int variant) {
        this.variant = variant;
        this.onChange = onChange;
        this.onAction = onAction;
        this.primary = primary;
        this.secondary = secondary;
        this.changedFlags = changedFlags;
    }

    /**
     * Any variant not 0, 1 or 2 goes to the default branch, which is where this constructor's
     * variant 3 lands.
     */
    public ComposeDelegate(List list, j6.a_2 onAction, j6.a_2 onSecondAction, j6.c_2 onChange, int changedFlags) {
        this.variant = 3;
        this.secondary = list;
        this.onAction = onAction;
        this.primary = onSecondAction;
        this.onChange = onChange;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                C0.m_2 composer = (C0.m_2) obj;
                ((Integer) obj2).getClass();
                // Bit 0 is set on the stored flags before they go through C0.d_2.U; every branch
                // does the same.
                int changed = C0.d_2.U(this.changedFlags | 1);
                j6.a_2 action = (j6.a_2) this.primary;
                O0.q_2 modifier = (O0.q_2) this.secondary;
                ChatScreenKt.MessageInput(this.onChange, this.onAction, action, modifier, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                C0.m_2 composer = (C0.m_2) obj;
                ((Integer) obj2).intValue();
                int changed = C0.d_2.U(this.changedFlags | 1);
                ContactScreens.showContacts((ContactsOperationState) this.primary, this.onChange, (j6.c_2) this.secondary, this.onAction, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                C0.m_2 composer = (C0.m_2) obj;
                ((Integer) obj2).getClass();
                int changed = C0.d_2.U(this.changedFlags | 1);
                String text = (String) this.primary;
                j6.c_2 callback = (j6.c_2) this.secondary;
                OnboardingScreens.showRecoverIdentity(this.onChange, this.onAction, text, callback, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                C0.m_2 composer = (C0.m_2) obj;
                ((Integer) obj2).intValue();
                int changed = C0.d_2.U(this.changedFlags | 1);
                // primary holds onSecondAction from the list constructor, so the two actions reach
                // showPairedDesktops in the order onAction, then onSecondAction.
                PairingScreens.showPairedDesktops((List) this.secondary, this.onAction, (j6.a_2) this.primary, this.onChange, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
