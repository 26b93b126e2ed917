/*
 * Re-invokes one of three composables with a single stored argument, picked by variant, passing
 * the stored flags with bit 0 set.
 */
package app.chat;

import app.identity.SettingsScreensKt;
import app.theme.Theme;

/** Recomposes a composable that takes a single argument. */
public final class ForwardingComposable implements j6.e_2 {
    public final int variant;
    /**
     * Its type must match the variant: O0.q_2 for 0, j6.a_2 for 1, K0.b_2 for any other value, or
     * invoke throws ClassCastException.
     */
    public final Object argument;
    public final int changedFlags;

    public ForwardingComposable(int changedFlags, int variant, Object argument) {
        this.variant = variant;
        this.argument = argument;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        C0.m_2 composer = (C0.m_2) obj;
        Integer flags = (Integer) obj2;
        switch (this.variant) {
            case 0: {
                // getClass and intValue in these branches only force a null check on the second
                // argument; its value is not used.
                flags.getClass();
                int changed = C0.d_2.U(this.changedFlags | 1);
                ConversationScreens.EmptyConversationsState((O0.q_2) this.argument, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                flags.intValue();
                int changed = C0.d_2.U(this.changedFlags | 1);
                SettingsScreensKt.SelfDestructButton((j6.a_2) this.argument, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
            // Every variant other than 0 and 1 lands here and renders the theme around the stored
            // content.
            default: {
                flags.getClass();
                int changed = C0.d_2.U(this.changedFlags | 1);
                Theme.AppTheme((K0.b_2) this.argument, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
