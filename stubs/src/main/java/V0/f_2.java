// Stand-in for V0.f_2, R8's name for androidx.compose.ui.graphics.AndroidImageBitmap: holds its Bitmap.
package V0;

public final class f_2 {
    public final android.graphics.Bitmap bitmap;

    public f_2(android.graphics.Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
