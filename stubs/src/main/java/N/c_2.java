// Stand-in for androidx.camera.core.resolutionselector.ResolutionStrategy (R8 name).
package N;

import android.util.Size;

public final class c_2 {
    public final Size boundSize;

    public c_2(Size boundSize) {
        this.boundSize = boundSize;
    }
}
