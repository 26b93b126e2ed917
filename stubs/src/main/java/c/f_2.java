// Stand-in for c.f_2, androidx.activity.compose.ComponentActivityKt: a = DefaultActivityContentLayoutParams,
// the layout the activity's setContent gives its ComposeView.
package c;

import android.view.ViewGroup;

public final class f_2 {
    public static final ViewGroup.LayoutParams a = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    private f_2() {
    }
}
