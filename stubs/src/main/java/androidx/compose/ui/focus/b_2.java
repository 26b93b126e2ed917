// Stand-in for androidx.compose.ui.focus.b_2, R8's name for FocusOwnerImpl: f the root focus target,
// c the callback it runs to clear focus (j6.a_2, b() runs it).
package androidx.compose.ui.focus;

public final class b_2 {
    public final T0.s_2 f = new T0.s_2();
    public final j6.a_2 c;

    public b_2(j6.a_2 c) {
        this.c = c;
    }
}
