// Stand-in for f1.y_2, R8's name for androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt:
// a(modifier, key, block) is pointerInput; there is no pointer on the host, so it holds nothing more.
package f1;

public final class y_2 {
    private y_2() {
    }

    public static O0.q_2 a(O0.q_2 modifier, Object key, Object block) {
        return modifier;
    }
}
