// Stand-in for O0.h_2, R8's name for androidx.compose.ui.Alignment.Vertical (BiasAlignment.Vertical).
package O0;

public final class h_2 {
    public final float bias;

    public h_2(float bias) {
        this.bias = bias;
    }
}
