// Stand-in for m0.u_2, androidx.compose.foundation.layout.ColumnMeasurePolicy: holds arrangement and alignment.
package m0;

public final class u_2 implements j1.H_2 {
    public final d_2 a;
    public final O0.g_2 b;

    public u_2(d_2 arrangement, O0.g_2 alignment) {
        this.a = arrangement;
        this.b = alignment;
    }
}
