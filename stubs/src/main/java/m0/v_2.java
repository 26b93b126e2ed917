// Stand-in for m0.v_2, androidx.compose.foundation.layout.ColumnScopeInstance: a = the scope a Column's
// (and a menu's) content receives; b() = Modifier.weight(1f), held.
package m0;

import androidx.compose.foundation.layout.LayoutWeightElement;

public final class v_2 {
    public static final v_2 a = new v_2();

    private v_2() {
    }

    public static O0.q_2 b() {
        return new LayoutWeightElement(1f, true);
    }
}
