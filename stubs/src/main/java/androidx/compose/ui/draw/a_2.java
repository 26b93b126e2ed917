// Stand-in for androidx.compose.ui.draw.a_2, R8's name for DrawModifierKt: c(modifier, onDraw) is drawBehind;
// nothing draws on the host, so the modifier comes back as it is.
package androidx.compose.ui.draw;

public final class a_2 {
    private a_2() {
    }

    public static O0.q_2 c(O0.q_2 modifier, Object onDraw) {
        return modifier;
    }
}
