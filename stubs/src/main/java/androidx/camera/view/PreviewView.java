// Stand-in for androidx.camera.view.PreviewView (camera-view is not served): a view that holds the
// controller whose camera it would show; the host's camera draws nothing.
package androidx.camera.view;

import android.content.Context;
import android.widget.FrameLayout;

public class PreviewView extends FrameLayout {
    private Z.b_2 controller;

    public PreviewView(Context context) {
        super(context);
    }

    public void setController(Z.b_2 controller) {
        this.controller = controller;
    }

    public Z.b_2 getController() {
        return controller;
    }
}
