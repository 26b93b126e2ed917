// Stand-in for m0.n0_2, androidx.compose.foundation.layout.WindowInsetsHolder: one per view (v), f = the
// system bars' insets (held as a value), t = how many compositions use it, u = its attach listener.
package m0;

import android.view.View;

import java.util.WeakHashMap;

public final class n0_2 {
    public static final WeakHashMap<View, n0_2> v = new WeakHashMap<>();

    public final L_2 f = new L_2(0, 0);
    public int t;
    public View.OnAttachStateChangeListener u;

    static n0_2 of(View view) {
        n0_2 holder = v.get(view);
        if (holder == null) {
            holder = new n0_2();
            v.put(view, holder);
        }
        return holder;
    }
}
