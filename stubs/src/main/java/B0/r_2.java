// Stand-in for B0.r_2, R8's name for androidx.compose.material3.tokens.SwitchTokens: a = the track's
// outline width (a Dp, held as its float), the one token the settings switch colours read.
package B0;

public final class r_2 {
    public static final float a = 2.0F;

    private r_2() {
    }
}
