// Stand-in for m0.v_2, androidx.compose.foundation.layout.ColumnScopeInstance: the scope a Column's
// (and a menu's) content receives.
package m0;

public final class v_2 {
    public static final v_2 a = new v_2();

    private v_2() {
    }
}
