// Stand-in for androidx.compose.ui.node.LayoutNode: what the node factory (l1.j_2.b) makes for each layout
// node the compiled code emits. It holds the values the Updater setters hand it and, for its modifier,
// lets each element put what it shows (a click action …) on the screen-tree node it belongs to.
package androidx.compose.ui.node;

import stubs.compose.Node;

public final class LayoutNode {
    public final Node node;
    public Object measurePolicy;
    public Object compositionLocals;
    public int compositeKeyHash;
    public O0.q_2 modifier = O0.n_2.b;

    public LayoutNode(Node node) {
        this.node = node;
    }

    public void setModifier(O0.q_2 modifier) {
        this.modifier = modifier;
        modifier.applyTo(node);
    }
}
