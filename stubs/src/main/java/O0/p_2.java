// Stand-in for O0.p_2, R8's name for androidx.compose.ui.Modifier.Node: the node fields the code walks
// (O kindSet, P aggregateChildKindSet, R child, M the node itself, Y isAttached) and the hooks the app's
// nodes override (A0 onDetach, r traverseKey).
package O0;

public abstract class p_2 {
    public int O;
    public int P;
    public p_2 R;
    public p_2 M = this;
    public boolean Y;

    public void A0() {
    }

    public Object r() {
        return null;
    }
}
