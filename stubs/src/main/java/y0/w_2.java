// Stand-in for y0.w_2, androidx.compose.material.ripple.RippleNode: h0 whether it is attached, J0 takes
// a press, i0 the presses waiting for attachment, e0 its state layer (d0 bounded, a0 the alpha).
package y0;

import java.util.ArrayList;

public class w_2 {
    public boolean h0;
    public final Pending i0 = new Pending();
    public T6.d_2 e0;
    public boolean d0;
    public Object a0;
    public Object lastPress;

    public void J0(Object press) {
        this.lastPress = press;
    }

    /** The presses that arrived before the node was attached. */
    public static final class Pending {
        public final ArrayList<Object> items = new ArrayList<>();

        public void a(Object press) {
            items.add(press);
        }
    }
}
