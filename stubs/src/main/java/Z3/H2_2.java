// Stand-in for Z3.H2_2, androidx.compose.foundation.ImageKt: a = Image(painter, modifier, alignment,
// contentScale, alpha, colorFilter): an "image" node whose payload is the painter; b = Image(bitmap,
// contentDescription, modifier, alignment, contentScale, alpha, colorFilter, filterQuality): an "image"
// node with its description, whose payload is the bitmap.
package Z3;

import androidx.compose.runtime.Composer;

import stubs.compose.Emit;
import stubs.compose.Node;

public final class H2_2 {
    private H2_2() {
    }

    public static void a(Z0.a_2 painter, O0.q_2 modifier, O0.i alignment, j1.L_2 contentScale, float alpha,
            Object colorFilter, Composer composer, int changed) {
        Emit.open(composer, "image", modifier).payload = painter;
        Emit.close(composer);
    }

    public static void b(V0.f_2 bitmap, String contentDescription, O0.q_2 modifier, O0.i alignment,
            j1.L_2 contentScale, float alpha, Object colorFilter, int filterQuality, Composer composer, int changed,
            int defaults) {
        Node n = Emit.open(composer, "image", modifier);
        n.description = contentDescription;
        n.payload = bitmap;
        Emit.close(composer);
    }
}
