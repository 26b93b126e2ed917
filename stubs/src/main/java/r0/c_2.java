// Stand-in for r0.c_2, androidx.compose.foundation.shape.PercentCornerSize: holds its percent.
package r0;

public final class c_2 {
    public final float a;

    public c_2(float percent) {
        this.a = percent;
    }
}
