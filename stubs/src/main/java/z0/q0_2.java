// Stand-in for z0.q0_2, androidx.compose.material3.IconKt: a = Icon(image, contentDescription, modifier,
// tint): an "icon" node with its description.
package z0;

import androidx.compose.runtime.Composer;

import stubs.compose.Emit;

public final class q0_2 {
    private q0_2() {
    }

    public static void a(Object image, String contentDescription, Object modifier, long tint, Composer composer,
            int changed, int defaults) {
        Emit.open(composer, "icon", modifier).description = contentDescription;
        Emit.close(composer);
    }
}
