// Stand-in for t2.e_2, androidx.lifecycle.compose.LocalLifecycleOwnerKt: a = LocalLifecycleOwner (default:
// the owner set on the hosting view's tree, else the activity).
package t2;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.compose.runtime.ComposerImpl;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;

public final class e_2 {
    public static final C0.d1_2 a = new C0.d1_2(() -> {
        View view = ComposerImpl.current().getView();
        LifecycleOwner owner = ViewTreeLifecycleOwner.get(view);
        Context context = view.getContext();
        while (owner == null && context != null) {
            if (context instanceof LifecycleOwner) owner = (LifecycleOwner) context;
            else context = context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
        }
        return owner;
    });

    private e_2() {
    }
}
