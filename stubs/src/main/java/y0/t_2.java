// Stand-in for y0.t_2, androidx.compose.material.ripple.RippleHostView: b starts a ripple for a press
// (its values only held), d removes it. Nothing is drawn.
package y0;

import androidx.compose.foundation.interaction.PressInteraction;

public final class t_2 {
    public PressInteraction.Press press;

    public void b(PressInteraction.Press press, boolean bounded, long size, int radius, long color, float alpha,
            kotlin.jvm.functions.Function0 onInvalidate) {
        this.press = press;
    }

    public void d() {
        this.press = null;
    }
}
