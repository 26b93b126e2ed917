// Stand-in for androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly
// (R8 name): holds the real media type.
package f;

import androidx.activity.result.contract.ActivityResultContracts;

public final class c_2 {
    public static final c_2 a = new c_2(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE);

    public final ActivityResultContracts.PickVisualMedia.VisualMediaType b;

    private c_2(ActivityResultContracts.PickVisualMedia.VisualMediaType type) {
        this.b = type;
    }
}
