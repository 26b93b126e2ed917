// Stand-in for m0.s_2, androidx.compose.foundation.layout.ColumnKt: a = columnMeasurePolicy.
package m0;

public final class s_2 {
    private s_2() {
    }

    public static u_2 a(d_2 arrangement, O0.g_2 alignment, androidx.compose.runtime.Composer composer, int changed) {
        return new u_2(arrangement, alignment);
    }
}
