// Stand-in for l1.n_2, R8's name for androidx.compose.ui.node.DelegatingNode: a0 its first delegate.
package l1;

public abstract class n_2 extends O0.p_2 {
    public O0.p_2 a0;
}
