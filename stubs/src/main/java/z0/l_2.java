// Stand-in for z0.l_2, androidx.compose.material3.AndroidMenu_androidKt: a = DropdownMenu (a "menu"
// node, its ColumnScope content shown only while expanded; its onClick is the dismiss request),
// b = DropdownMenuItem (a "menuitem" node with its action, holding its text slot).
package z0;

import androidx.compose.runtime.Composer;

import stubs.compose.Emit;
import stubs.compose.Node;

public final class l_2 {
    private l_2() {
    }

    public static void a(boolean expanded, kotlin.jvm.functions.Function0 onDismissRequest, Object modifier, long offset,
            Object scrollState, Object properties, Object shape, long containerColor, float tonalElevation,
            float shadowElevation, Object border, Object content, Composer composer, int changed, int defaults) {
        if (!expanded) return;
        Node n = Emit.open(composer, "menu", modifier);
        n.onClick = Emit.action(onDismissRequest);
        Emit.slot(content, m0.v_2.a, composer);
        Emit.close(composer);
    }

    public static void b(Object text, kotlin.jvm.functions.Function0 onClick, Object modifier, Object leadingIcon,
            Object trailingIcon, boolean enabled, Object colors, Object contentPadding, Object interactionSource,
            Composer composer, int changed, int defaults) {
        Node n = Emit.open(composer, "menuitem", modifier);
        if (enabled || (defaults & 32) != 0) n.onClick = Emit.action(onClick);
        Emit.slot(leadingIcon, composer);
        Emit.slot(text, composer);
        Emit.slot(trailingIcon, composer);
        Emit.close(composer);
    }
}
