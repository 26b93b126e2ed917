// Stand-in for T6.d_2, androidx.compose.material.ripple.StateLayer: i takes the hover, focus and drag
// interactions of a ripple node; the state layer draws nothing, so it only keeps the latest one.
package T6;

public final class d_2 {
    public final boolean bounded;
    public final Object rippleAlpha;
    public Object interaction;

    public d_2(boolean bounded, Object rippleAlpha) {
        this.bounded = bounded;
        this.rippleAlpha = rippleAlpha;
    }

    public void i(Object interaction, Object scope) {
        this.interaction = interaction;
    }
}
