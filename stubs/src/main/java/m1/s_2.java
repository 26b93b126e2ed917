// Stand-in for m1.s_2, androidx.compose.ui.platform.AndroidComposeView: the view inside a
// ComposeView that owns the composition (the composer's host view). The code calls its focus
// members: d(view, direction, rect) = the owner's request for focus, r() = the same without a
// direction (guessed from the focus calls around it); both ask the view for focus.
package m1;

import android.content.Context;
import android.widget.FrameLayout;

public class s_2 extends FrameLayout {
    public s_2(Context context) {
        super(context);
        setFocusableInTouchMode(true);
    }

    public static Object d(s_2 view, Object direction, Object rect) {
        return view.requestFocus();
    }

    public final Object r() {
        return requestFocus();
    }
}
