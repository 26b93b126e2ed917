// Stand-in for T0.e_2, R8's name for androidx.compose.ui.focus.FocusInvalidationManager: b the scheduled
// callback (j6.a_2, b() runs it), c/d/e/f the focus targets, event nodes, property nodes and invalidated targets.
package T0;

public final class e_2 {
    public final j6.a_2 b;
    public final e0.C_2 c = new e0.C_2();
    public final e0.C_2 d = new e0.C_2();
    public final e0.C_2 e = new e0.C_2();
    public final e0.C_2 f = new e0.C_2();

    public e_2(j6.a_2 b) {
        this.b = b;
    }
}
