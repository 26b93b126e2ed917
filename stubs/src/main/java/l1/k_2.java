// Stand-in for l1.k_2, the holder of androidx.compose.ui.node.ComposeUiNode.Companion (K; the code only
// null-checks it).
package l1;

public final class k_2 {
    public static final k_2 K = new k_2();

    private k_2() {
    }
}
