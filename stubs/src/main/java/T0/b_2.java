// Stand-in for T0.b_2, R8's name for androidx.compose.ui.focus.FocusDirection (boxed value class).
package T0;

public final class b_2 {
    public final int value;

    public b_2(int value) {
        this.value = value;
    }
}
