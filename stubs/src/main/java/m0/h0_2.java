// Stand-in for m0.h0_2, androidx.compose.foundation.layout.RowScopeInstance: a = the instance; b(fill) =
// weight(1f, fill), held.
package m0;

import androidx.compose.foundation.layout.LayoutWeightElement;

public final class h0_2 implements androidx.compose.foundation.layout.RowScope {
    public static final h0_2 a = new h0_2();

    private h0_2() {
    }

    public O0.q_2 b(boolean fill) {
        return new LayoutWeightElement(1f, fill);
    }
}
