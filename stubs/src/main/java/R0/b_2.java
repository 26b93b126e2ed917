// Stand-in for R0.b_2, the traverse key of androidx.compose.ui.draganddrop's drop-target nodes (a).
package R0;

public final class b_2 {
    public static final Object a = new Object();

    private b_2() {
    }
}
