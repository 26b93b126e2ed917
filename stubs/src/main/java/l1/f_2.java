// Stand-in for l1.f_2, R8's name for androidx.compose.ui.node.DelegatableNodeKt: b pushes a node's child
// layout nodes' chains onto the vector (here a Modifier.Node has no child layout nodes), f pops the next one
// (null when empty), z walks descendants with the node's traverse key (none here), n/o invalidateDraw/
// invalidateSemantics (nothing is drawn or read by accessibility on the host).
package l1;

public final class f_2 {
    private f_2() {
    }

    public static void b(E0.d_2 vector, O0.p_2 node) {
    }

    public static O0.p_2 f(E0.d_2 vector) {
        return vector.n() ? (O0.p_2) vector.p(vector.O - 1) : null;
    }

    public static void z(s0_2 node, kotlin.jvm.functions.Function1 block) {
    }

    public static void n(Object node) {
    }

    public static void o(Object node) {
    }
}
