// Stand-in for O0.b_2, R8's name for androidx.compose.ui.Alignment.Companion (fields hoisted to statics):
// M…T two-way alignments (TopStart … BottomCenter), V/W vertical (Top, CenterVertically),
// Y/Z horizontal (Start, CenterHorizontally).
package O0;

public final class b_2 {
    public static final i M = new i(-1, -1);
    public static final i N = new i(0, -1);
    public static final i O = new i(1, -1);
    public static final i P = new i(-1, 0);
    public static final i Q = new i(0, 0);
    public static final i R = new i(1, 0);
    public static final i T = new i(0, 1);
    public static final h_2 V = new h_2(-1);
    public static final h_2 W = new h_2(0);
    public static final g_2 Y = new g_2(-1);
    public static final g_2 Z = new g_2(0);

    private b_2() {
    }
}
