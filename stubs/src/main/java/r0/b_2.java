// Stand-in for r0.b_2, androidx.compose.foundation.shape.DpCornerSize: holds its size.
package r0;

public final class b_2 {
    public final float a;

    public b_2(float size) {
        this.a = size;
    }
}
