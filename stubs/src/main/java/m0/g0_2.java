// Stand-in for m0.g0_2, androidx.compose.foundation.layout.RowScopeInstance as R8 left it: a = the scope a
// Row's (and a button's) content receives; a() = Modifier.weight(1f), held.
package m0;

import androidx.compose.foundation.layout.LayoutWeightElement;

public final class g0_2 implements androidx.compose.foundation.layout.RowScope {
    public static final g0_2 a = new g0_2();

    private g0_2() {
    }

    public static O0.q_2 a() {
        return new LayoutWeightElement(1f, true);
    }
}
