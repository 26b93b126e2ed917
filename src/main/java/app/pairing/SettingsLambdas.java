/*
 * Supplies the fixed contents of four slots on the settings screen. Each static K0.b_2 wraps a
 * SettingsLambdas of a different kind. When called, c draws either the back icon or one of three
 * text labels according to that kind.
 */
package app.pairing;

import app.ui.icons.AppIcons;

/**
 * The settings screen's fixed slot contents (the top bar's back icon, the update section's
 * button labels); kind picks the body.
 */
public final class SettingsLambdas implements j6.f_2 {
    public static final K0.b_2 backButtonContent = new K0.b_2(-1160385497, new SettingsLambdas(0), false);
    public static final K0.b_2 downloadButtonContent = new K0.b_2(1786502713, new SettingsLambdas(1), false);
    public static final K0.b_2 installButtonContent = new K0.b_2(-1522271286, new SettingsLambdas(2), false);
    public static final K0.b_2 retryButtonContent = new K0.b_2(612379045, new SettingsLambdas(3), false);
    /**
     * Kind 0 draws the icon, and 1 and 2 draw labels. Every other value, not only 3, draws
     * "Retry".
     */
    public final int M;

    public SettingsLambdas(int kind) {
        this.M = kind;
    }

    private static void text(String text, C0.q_2 composer) {
        // Only the text and the composer vary between calls, and every other argument is the same
        // for all three labels.
        z0.f2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                131070);
    }

    @Override
    public final Object c(Object scope, Object obj, Object obj2) {
        // The first argument is never read. obj2 is only checked for null by getClass, which
        // throws on null.
        C0.q_2 composer = (C0.q_2) obj;
        ((Integer) obj2).getClass();
        // The kind is fixed per instance, so each static value always draws the same content.
        switch (this.M) {
            case 0:
                z0.q0_2.a(AppIcons.back, "Back", null, 0L, composer, 48, 12);
                break;
            case 1:
                text("Download & Install", composer);
                break;
            case 2:
                text("Install", composer);
                break;
            default:
                text("Retry", composer);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
