// Stand-in for z0.l2_2, androidx.compose.material3.TopAppBarDefaults: a = the bar's height (dp);
// a(containerColor, composer) = topAppBarColors, held as the container colour.
package z0;

import androidx.compose.runtime.Composer;

public final class l2_2 {
    public static final float a = 64f;

    private l2_2() {
    }

    public static Long a(long containerColor, Composer composer) {
        return containerColor;
    }
}
