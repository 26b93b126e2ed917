// Stand-in for z0.w_2, androidx.compose.material3 Surface/Card (modifier, colour, content colour, content):
// a "surface" node holding its content.
package z0;

import androidx.compose.runtime.Composer;

import stubs.compose.Emit;

public final class w_2 {
    private w_2() {
    }

    public static void a(Object modifier, long color, long contentColor, Object content, Composer composer, int changed) {
        Emit.open(composer, "surface", modifier);
        Emit.slot(content, m0.v_2.a, composer);
        Emit.close(composer);
    }
}
