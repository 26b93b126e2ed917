// Stand-in for androidx.compose.material3.a_2, SwitchKt: a = Switch(checked, onCheckedChange, modifier,
// thumbContent, enabled, colors, interactionSource): a "switch" node whose value is the checked state.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;

import stubs.compose.Emit;
import stubs.compose.Node;

public final class a_2 {
    private a_2() {
    }

    public static void a(boolean checked, kotlin.jvm.functions.Function1 onCheckedChange, Object modifier,
            Object thumbContent, boolean enabled, z0.Q1_2 colors, Object interactionSource, Composer composer,
            int changed, int defaults) {
        Node n = Emit.open(composer, "switch", modifier);
        n.value = checked;
        if (enabled || (defaults & 16) != 0) n.onValueChange = Emit.change(onCheckedChange);
        Emit.close(composer);
    }
}
