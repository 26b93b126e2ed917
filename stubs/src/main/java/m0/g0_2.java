// Stand-in for m0.g0_2, androidx.compose.foundation.layout.RowScopeInstance: the scope a Row's (and a
// button's) content receives.
package m0;

public final class g0_2 {
    public static final g0_2 a = new g0_2();

    private g0_2() {
    }
}
