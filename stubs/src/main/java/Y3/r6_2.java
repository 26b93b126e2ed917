// Stand-in for Y3.r6_2, R8's name for androidx.compose.ui.draganddrop.DragAndDropNodeKt: a(node, position) is
// contains(position); a node here is laid out nowhere, so no position falls inside it.
package Y3;

public final class r6_2 {
    private r6_2() {
    }

    public static boolean a(O0.p_2 node, long position) {
        return false;
    }
}
