/*
 * Re-invokes one of four text-taking composables with the stored string and the stored flags with
 * bit 0 set. variant 0 renders a title, 1 an identity QR screen, 2 a pairing progress view, and
 * any other value a settings section header.
 */
package app.chat;

import app.identity.IdentityScreens;
import app.identity.PairingScreens;
import app.identity.SettingsScreensKt;

/** Recomposes a composable that takes a single string. */
public final class LabelComposable implements j6.e_2 {
    public final int variant;
    public final String text;
    public final int changedFlags;

    public LabelComposable(String text, int changedFlags, int variant) {
        this.variant = variant;
        this.text = text;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        C0.m_2 composer = (C0.m_2) obj;
        ((Integer) obj2).intValue();
        switch (variant) {
            case 0: {
                int changed = C0.d_2.U(this.changedFlags | 1);
                ChatScreenKt.TitleText(this.text, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                int changed = C0.d_2.U(this.changedFlags | 1);
                IdentityScreens.IdentityQrScreen(this.text, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                int changed = C0.d_2.U(this.changedFlags | 1);
                PairingScreens.showProgress(this.text, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
            // Any variant above 2, or a negative one, falls here and renders a section header.
            default: {
                int changed = C0.d_2.U(this.changedFlags | 1);
                SettingsScreensKt.SectionHeader(this.text, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
