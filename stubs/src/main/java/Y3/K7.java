// Stand-in for Y3.K7, coil3.compose.AsyncImageKt (the internal AsyncImage): an "image" node with its
// content description, whose payload is the loaded picture (a V0.f_2 ImageBitmap, or null when the data
// could not be decoded). The stand-in loads at once rather than in the background.
package Y3;

import android.graphics.Bitmap;

import androidx.compose.runtime.Composer;

import stubs.compose.Emit;
import stubs.compose.Node;

public final class K7 {
    private K7() {
    }

    public static void a(b3.a_2 state, String contentDescription, Object modifier, Object transform, Object onState,
            Object alignment, Object contentScale, float alpha, Object colorFilter, int filterQuality,
            boolean clipToBounds, Composer composer, int changed, int changed1) {
        Bitmap bitmap = state.a.a(state.c);
        Node n = Emit.open(composer, "image", modifier);
        n.description = contentDescription;
        n.payload = bitmap == null ? null : new V0.f_2(bitmap);
        Emit.close(composer);
    }
}
