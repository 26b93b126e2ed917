// Stand-in for O0.g_2, R8's name for androidx.compose.ui.Alignment.Horizontal (BiasAlignment.Horizontal).
package O0;

public final class g_2 {
    public final float bias;

    public g_2(float bias) {
        this.bias = bias;
    }
}
