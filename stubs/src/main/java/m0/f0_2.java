// Stand-in for m0.f0_2, androidx.compose.foundation.layout.RowMeasurePolicy: holds arrangement and alignment.
package m0;

public final class f0_2 implements j1.H_2 {
    public final b_2 a;
    public final O0.h_2 b;

    public f0_2(b_2 arrangement, O0.h_2 alignment) {
        this.a = arrangement;
        this.b = alignment;
    }
}
