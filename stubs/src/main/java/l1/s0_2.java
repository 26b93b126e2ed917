// Stand-in for l1.s0_2, R8's name for androidx.compose.ui.node.TraversableNode: r() is its traverse key.
package l1;

public interface s0_2 {
    Object r();
}
