// Stand-in for androidx.compose.animation.a_2, AnimatedVisibilityKt: c = AnimatedVisibility(visible, modifier,
// enter, exit, label, content), b = the ColumnScope/RowScope form (its receiver first). The content shows
// (with an AnimatedVisibilityScope) only while visible.
package androidx.compose.animation;

import androidx.compose.runtime.Composer;

import stubs.compose.Emit;

public final class a_2 {
    private a_2() {
    }

    public static void c(boolean visible, Object modifier, Object enter, Object exit, String label, Object content,
            Composer composer, int changed, int defaults) {
        if (!visible) return;
        Emit.open(composer, "visible", modifier);
        Emit.slot(content, g0.l_2.a, composer);
        Emit.close(composer);
    }

    public static void b(Object scope, boolean visible, Object modifier, Object enter, Object exit, String label,
            Object content, Composer composer, int changed) {
        c(visible, modifier, enter, exit, label, content, composer, changed, 0);
    }
}
