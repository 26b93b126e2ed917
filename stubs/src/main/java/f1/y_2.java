// Stand-in for f1.y_2, R8's name for androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt:
// a(modifier, key, block) is pointerInput. There is no pointer on the host: a press on the node
// (its click, unless it has one) runs the block once.
package f1;

public final class y_2 {
    private y_2() {
    }

    public static O0.q_2 a(O0.q_2 modifier, Object key, Object block) {
        return modifier.k(new O0.q_2() {
            @Override
            public void applyTo(stubs.compose.Node node) {
                if (node.onClick == null) node.onClick = () -> ((kotlin.jvm.functions.Function2<Object, Object, ?>) block).invoke(null, null);
            }
        });
    }
}
