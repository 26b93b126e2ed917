// Stand-in for O0.q_2, R8's name for androidx.compose.ui.Modifier (and a Modifier under the real name): a chain of elements that only hold
// their values. k(other) is then(other). An element that shows on screen (a click action, a toggle …)
// overrides applyTo, which the layout node's SetModifier setter (l1.j_2.d) calls with the screen-tree node.
package O0;

public interface q_2 extends androidx.compose.ui.Modifier {
    default q_2 k(q_2 other) {
        if (other == n_2.b) return this;
        q_2 first = this;
        return new q_2() {
            @Override
            public void applyTo(stubs.compose.Node node) {
                first.applyTo(node);
                other.applyTo(node);
            }
        };
    }

    /** Puts what this element shows (none for layout, drawing and shape elements) on the node. */
    default void applyTo(stubs.compose.Node node) {
    }
}
