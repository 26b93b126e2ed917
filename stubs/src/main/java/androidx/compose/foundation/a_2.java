// Stand-in for androidx.compose.foundation.a_2, BackgroundKt + ClickableKt (merged by R8):
// a = background (holds colour and shape), d = clickable (enabled, label, onClick), e = combinedClickable
// (onClick, onLongClick). A click element puts its action on the node it is applied to.
package androidx.compose.foundation;

import stubs.compose.Held;

public final class a_2 {
    private a_2() {
    }

    public static O0.q_2 a(O0.q_2 modifier, long color, G3.g_2 shape) {
        return Held.on(modifier, "background", color, shape);
    }

    public static O0.q_2 d(O0.q_2 modifier, boolean enabled, String onClickLabel, kotlin.jvm.functions.Function0 onClick, int defaults) {
        boolean on = enabled || (defaults & 1) != 0;
        return modifier.k(new O0.q_2() {
            @Override
            public void applyTo(stubs.compose.Node node) {
                if (on) node.onClick = onClick;
                if (onClickLabel != null && node.description == null) node.description = onClickLabel;
            }
        });
    }

    public static O0.q_2 e(O0.q_2 modifier, kotlin.jvm.functions.Function0 onLongClick, kotlin.jvm.functions.Function0 onClick) {
        return modifier.k(new O0.q_2() {
            @Override
            public void applyTo(stubs.compose.Node node) {
                node.onClick = onClick;
            }
        });
    }
}
