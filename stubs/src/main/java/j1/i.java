// Stand-in for j1.i, R8's name for androidx.compose.ui.layout.ContentScale.Companion: a Crop, b Fit.
package j1;

public final class i {
    public static final L_2 a = new L_2("Crop");
    public static final L_2 b = new L_2("Fit");

    private i() {
    }
}
