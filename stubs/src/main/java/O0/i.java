// Stand-in for O0.i, R8's name for androidx.compose.ui.Alignment (BiasAlignment): holds its biases.
package O0;

public final class i {
    public final float horizontalBias;
    public final float verticalBias;

    public i(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }
}
