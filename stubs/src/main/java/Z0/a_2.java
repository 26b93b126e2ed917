// Stand-in for Z0.a_2, R8's name for androidx.compose.ui.graphics.painter.Painter (BitmapPainter): holds its image.
package Z0;

public class a_2 {
    public final V0.f_2 image;

    public a_2(V0.f_2 image) {
        this.image = image;
    }
}
