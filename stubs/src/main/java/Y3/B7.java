// Stand-in for Y3.B7, R8's name for androidx.compose.ui.graphics.painter.BitmapPainterKt: a(image, filterQuality)
// is BitmapPainter(image).
package Y3;

public final class B7 {
    private B7() {
    }

    public static Z0.a_2 a(V0.f_2 image, int filterQuality) {
        return new Z0.a_2(image);
    }
}
