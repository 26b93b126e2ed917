// Stand-in for m0.k_2, androidx.compose.foundation.layout.Arrangement: a Start, b SpaceBetween (horizontal),
// c Top, e Center, f SpaceBetween.
package m0;

public final class k_2 {
    public static final b_2 a = new e_2("Start");
    public static final b_2 b = new e_2("SpaceBetween");
    public static final d_2 c = new e_2("Top");
    public static final e_2 e = new e_2("Center");
    public static final e_2 f = new e_2("SpaceBetween");

    private k_2() {
    }
}
