// Stand-in for androidx.customview.poolingcontainer's release helper (R8 name): tells the view's
// pooling-container listeners that it is released.
package Y1;

import android.view.View;
import java.util.ArrayList;

public final class s_2 {
    private s_2() {
    }

    /** callPoolingContainerOnRelease(view); a given listener is told alone. */
    public static void g(View view, p_2 listener) {
        if (listener != null) {
            listener.onRelease();
            return;
        }
        ArrayList<p_2> list = x.listeners(view, false);
        if (list != null) {
            for (p_2 l : new ArrayList<>(list)) {
                l.onRelease();
            }
        }
    }
}
