// Stand-in for androidx.customview.poolingcontainer.PoolingContainer (R8 name); the library is not
// on the class path: the listeners live in a view tag as there.
package Y1;

import android.view.View;
import java.util.ArrayList;

public final class x {
    /** The listener slot the code reads before a release. */
    public static final p_2 a = () -> { };
    static final int TAG = 0x7f0a7f01;

    private x() {
    }

    @SuppressWarnings("unchecked")
    static ArrayList<p_2> listeners(View view, boolean create) {
        Object tag = view.getTag(TAG);
        if (tag == null && create) {
            tag = new ArrayList<p_2>();
            view.setTag(TAG, tag);
        }
        return (ArrayList<p_2>) tag;
    }

    /** removePoolingContainerListener(view, listener); a null listener removes them all. */
    public static void c(View view, p_2 listener) {
        ArrayList<p_2> list = listeners(view, false);
        if (list == null) {
            return;
        }
        if (listener == null) {
            list.clear();
        } else {
            list.remove(listener);
        }
    }
}
