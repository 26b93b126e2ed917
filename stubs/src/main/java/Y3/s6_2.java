// Stand-in for Y3.s6_2, R8's name for androidx.compose.ui.draw.AlphaKt: alpha(modifier, alpha) only holds
// its value, so the modifier comes back as it is.
package Y3;

public final class s6_2 {
    private s6_2() {
    }

    public static O0.q_2 a(O0.q_2 modifier, float alpha) {
        return modifier;
    }
}
