// Stand-in for z0.z0_2, androidx.compose.material3 ButtonKt/IconButtonKt/AlertDialogKt (merged by R8):
// e = IconButton, h = TextButton, b = Button, d = OutlinedButton, g = a button with its content folded in,
// a = AlertDialog. Each emits its node
// with its action and runs its content inside it.
package z0;

import androidx.compose.runtime.Composer;

import stubs.compose.Emit;
import stubs.compose.Node;

public final class z0_2 {
    private z0_2() {
    }

    private static void button(Object onClick, Object modifier, boolean enabled, Object content, Object scope, Composer composer) {
        Node n = Emit.open(composer, "button", modifier);
        if (enabled) n.onClick = Emit.action(onClick);
        if (scope == null) Emit.slot(content, composer);
        else Emit.slot(content, scope, composer);
        Emit.close(composer);
    }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content). */
    public static void e(kotlin.jvm.functions.Function0 onClick, Object modifier, boolean enabled, Object colors,
            Object interactionSource, Object content, Composer composer, int changed, int defaults) {
        button(onClick, modifier, enabled || (defaults & 4) != 0, content, null, composer);
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content). */
    public static void h(kotlin.jvm.functions.Function0 onClick, Object modifier, boolean enabled, Object shape,
            Object colors, Object elevation, Object border, Object contentPadding, Object interactionSource,
            Object content, Composer composer, int changed, int defaults) {
        button(onClick, modifier, enabled || (defaults & 4) != 0, content, m0.g0_2.a, composer);
    }

    /** Button: the same slots as TextButton. */
    public static void b(kotlin.jvm.functions.Function0 onClick, Object modifier, boolean enabled, Object shape,
            Object colors, Object elevation, Object border, Object contentPadding, Object interactionSource,
            Object content, Composer composer, int changed, int defaults) {
        h(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content,
                composer, changed, defaults);
    }

    /** OutlinedButton: the same slots as TextButton. */
    public static void d(kotlin.jvm.functions.Function0 onClick, Object modifier, boolean enabled, Object shape,
            Object colors, Object elevation, Object border, Object contentPadding, Object interactionSource,
            Object content, Composer composer, int changed, int defaults) {
        h(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content,
                composer, changed, defaults);
    }

    /**
     * A button whose content R8 folded into it (onClick, modifier, enabled, shape, colors, elevation, border,
     * contentPadding, interactionSource): a "button" node with its action. Its one caller is the onboarding
     * welcome's recover button, whose folded-in label the node carries (a placeholder wording).
     */
    public static void g(kotlin.jvm.functions.Function0 onClick, Object modifier, boolean enabled, Object shape,
            Object colors, Object elevation, Object border, Object contentPadding, Object interactionSource,
            Composer composer, int changed) {
        Node n = Emit.open(composer, "button", modifier);
        n.onClick = Emit.action(onClick);
        Emit.text(composer, "text", "Recover Existing Identity", null);
        Emit.close(composer);
    }

    /**
     * AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape,
     * containerColor, iconColor, titleColor, textColor, tonalElevation, properties): a "dialog" node whose
     * onClick is the dismiss request, holding icon, title, text and the buttons.
     */
    public static void a(kotlin.jvm.functions.Function0 onDismissRequest, Object confirmButton, Object modifier,
            Object dismissButton, Object icon, Object title, Object text, Object shape, long containerColor,
            long iconColor, long titleColor, long textColor, float tonalElevation, Object properties,
            Composer composer, int changed, int changed1, int defaults) {
        Node n = Emit.open(composer, "dialog", modifier);
        n.onClick = Emit.action(onDismissRequest);
        Emit.slot(icon, composer);
        Emit.slot(title, composer);
        Emit.slot(text, composer);
        Emit.slot(dismissButton, composer);
        Emit.slot(confirmButton, composer);
        Emit.close(composer);
    }
}
