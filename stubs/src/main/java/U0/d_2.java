// Stand-in for U0.d_2, R8's name for androidx.compose.ui.geometry.Rect: holds its edges.
package U0;

public final class d_2 {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public d_2(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
