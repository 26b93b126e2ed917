package app.identity;

/** A plain text label: the text under the given modifier (none when null), in the default style. */
public final class LabelComposable {
    private LabelComposable() {
    }

    public static void Label(O0.q_2 modifier, String text, C0.m_2 composer, int changed) {
        z0.f2.b(text, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }
}
