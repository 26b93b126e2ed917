// Stand-in for l1.h_2, the type R8 gives ComposeUiNode's setters (Function2<ComposeUiNode, T, Unit>;
// Updater.set takes it).
package l1;

public interface h_2 extends kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> {
}
