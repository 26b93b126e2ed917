// Stand-in for a3.j_2, coil's AsyncImagePainter: h0 is its DefaultTransform, which hands each painter
// state on unchanged.
package a3;

public final class j_2 {
    public static final j6.c_2 h0 = state -> state;

    private j_2() {
    }
}
