// Stand-in for androidx.compose.ui.viewinterop.a_2, R8's name for AndroidView_androidKt: a and b are AndroidView.
// The factory makes the view once (remembered) with the host's context; update runs on every pass.
// The view shows as a "view" node whose payload is the view.
package androidx.compose.ui.viewinterop;

import androidx.compose.runtime.ComposerImpl;

import kotlin.jvm.functions.Function1;

public final class a_2 {
    private a_2() {
    }

    public static void a(Function1 factory, O0.q_2 modifier, Function1 update, Object composer, int changed, int defaults) {
        b(factory, modifier, null, null, update, composer, changed);
    }

    public static void b(Function1 factory, O0.q_2 modifier, Function1 onReset, Function1 onRelease, Function1 update,
            Object composer, int changed) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startReplaceGroup(0x416e6456);
        Object view = c.rememberedValue();
        if (view == C0.l_2.a) {
            view = factory.invoke(c.getView().getContext());
            c.updateRememberedValue(view);
        }
        c.end(false);
        stubs.compose.Node node = c.openNode("view");
        node.payload = view;
        if (modifier != null) modifier.applyTo(node);
        if (update != null) update.invoke(view);
        c.closeNode();
    }
}
