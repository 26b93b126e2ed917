// Stand-in for Y3.t6_2, R8's name for androidx.compose.ui.draw.ClipKt: clip(modifier, shape) draws nothing
// here, so the modifier comes back as it is.
package Y3;

public final class t6_2 {
    private t6_2() {
    }

    public static O0.q_2 a(O0.q_2 modifier, Object shape) {
        return modifier;
    }
}
