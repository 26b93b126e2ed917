// Stand-in for m0.e0_2, androidx.compose.foundation.layout.RowKt: b = rowMeasurePolicy.
package m0;

public final class e0_2 {
    private e0_2() {
    }

    public static f0_2 b(b_2 arrangement, O0.h_2 alignment, androidx.compose.runtime.Composer composer, int changed) {
        return new f0_2(arrangement, alignment);
    }
}
