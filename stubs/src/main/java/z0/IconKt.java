// Stand-in for androidx.compose.material3.IconKt under the name z0.IconKt: Icon as z0.q0_2.a.
package z0;

import androidx.compose.runtime.Composer;

public final class IconKt {
    private IconKt() {
    }

    public static void Icon(Object image, String contentDescription, Object modifier, long tint, Composer composer,
            int changed, int defaults) {
        q0_2.a(image, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
