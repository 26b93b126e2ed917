/*
 * Six remembered slot bodies are built once as static fields, each pairing a fixed number with an
 * instance of this class. The instance's kind selects what c draws: a label, the back icon, the
 * two-line heading, the placeholder or the retry label. The text helper fills every optional text
 * parameter with its default.
 */
package N5;

import app.ui.icons.AppIcons;

/**
 * The onboarding screens' fixed slot contents (button labels, back icons, the phrase screen's
 * heading, the field's placeholder); kind picks the body.
 */
public final class c_2 implements j6.f_2 {
    public static final K0.b_2 a = new K0.b_2(-1410118437, new c_2(0), false);
    public static final K0.b_2 c = new K0.b_2(1503472930, new c_2(1), false);
    public static final K0.b_2 d = new K0.b_2(-1863744271, new c_2(2), false);
    /**
     * This reuses kind 1, so c and f both draw the back icon, each under a different number.
     */
    public static final K0.b_2 f = new K0.b_2(-486915518, new c_2(1), false);
    public static final K0.b_2 g = new K0.b_2(1259128209, new c_2(3), false);
    public static final K0.b_2 h = new K0.b_2(-1982611773, new c_2(4), false);
    public final int M;

    public c_2(int kind) {
        this.M = kind;
    }

    private static void text(String text, C0.q_2 composer) {
        z0.f2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                131070);
    }

    @Override
    public final Object c(Object scope, Object obj, Object obj2) {
        C0.q_2 composer = (C0.q_2) obj;
        ((Integer) obj2).getClass();
        // Any kind outside 0 to 3 falls to the default and shows the retry label; h is built with
        // kind 4 to get it.
        switch (this.M) {
            case 0:
                text("Create New Identity", composer);
                break;
            case 1:
                z0.q0_2.a(AppIcons.back, "Back", null, 0L, composer, 48, 12);
                break;
            case 2:
                text("Your Recovery Phrase", composer);
                // Both lines are emitted one after the other in the same slot, heading first.
                text("Write these 24 words down in order and keep them offline. They are the only way to restore your identity.",
                        composer);
                break;
            case 3:
                text("word1 word2 word3 \u2026", composer);
                break;
            default:
                text("Try Again", composer);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
