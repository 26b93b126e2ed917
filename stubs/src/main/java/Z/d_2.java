// Stand-in for androidx.camera.view.LifecycleCameraController (R8 name): binds once a lifecycle
// owner (E) is set.
package Z;

import android.content.Context;
import androidx.lifecycle.LifecycleOwner;

public final class d_2 extends b_2 {
    public LifecycleOwner E;

    public d_2(Context context) {
        super(context);
    }

    @Override
    protected boolean canBind() {
        return E != null;
    }
}
