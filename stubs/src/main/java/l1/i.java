// Stand-in for l1.i, the type R8 gives androidx.compose.ui.node.ComposeUiNode.Constructor
// (a Function0 making the node object; createNode takes it).
package l1;

public interface i extends kotlin.jvm.functions.Function0<Object> {
}
