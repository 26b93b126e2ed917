// Stand-in for b3.a_2, coil3.compose.internal.AsyncImageState: the loader, equality delegate and request an
// AsyncImage shows.
package b3;

public final class a_2 {
    public final Z2.n_2 a;
    public final a3.b_2 b;
    public final j3.g_2 c;

    public a_2(Z2.n_2 imageLoader, a3.b_2 modelEqualityDelegate, j3.g_2 request) {
        this.a = imageLoader;
        this.b = modelEqualityDelegate;
        this.c = request;
    }
}
