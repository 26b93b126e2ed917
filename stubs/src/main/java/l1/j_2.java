// Stand-in for l1.j_2, R8's name for androidx.compose.ui.node.ComposeUiNode.Companion (statics):
// b Constructor, d SetModifier, e SetResolvedCompositionLocals, f SetMeasurePolicy, g SetCompositeKeyHash.
package l1;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.node.LayoutNode;

import kotlin.Unit;

public final class j_2 {
    public static final i b = () -> new LayoutNode(ComposerImpl.current().currentNode());
    public static final h_2 d = (node, value) -> {
        ((LayoutNode) node).setModifier((O0.q_2) value);
        return Unit.INSTANCE;
    };
    public static final h_2 e = (node, value) -> {
        ((LayoutNode) node).compositionLocals = value;
        return Unit.INSTANCE;
    };
    public static final h_2 f = (node, value) -> {
        ((LayoutNode) node).measurePolicy = value;
        return Unit.INSTANCE;
    };
    public static final h_2 g = (node, value) -> {
        ((LayoutNode) node).compositeKeyHash = (Integer) value;
        return Unit.INSTANCE;
    };

    private j_2() {
    }
}
