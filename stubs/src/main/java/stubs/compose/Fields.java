// Part of the Compose stand-in (material3 group): the text fields' one emitter. A "textfield" node whose
// value is the text and whose onValueChange takes the typed string (wrapped in a TextFieldValue when the
// field holds one); label, placeholder and icons run inside it.
package stubs.compose;

import kotlin.jvm.functions.Function1;

public final class Fields {
    private Fields() {
    }

    public static void field(Object value, Function1 onValueChange, Object modifier, boolean enabled, boolean readOnly,
            Object label, Object placeholder, Object leadingIcon, Object trailingIcon, Object supportingText,
            Object composer) {
        Node n = Emit.open(composer, "textfield", modifier);
        n.value = value == null ? "" : value.toString();
        if (enabled && !readOnly) {
            n.onValueChange = value instanceof A1.C_2
                    ? text -> onValueChange.invoke(A1.C_2.a((A1.C_2) value, (String) text))
                    : Emit.change(onValueChange);
        }
        Emit.slot(label, composer);
        Emit.slot(placeholder, composer);
        Emit.slot(leadingIcon, composer);
        Emit.slot(trailingIcon, composer);
        Emit.slot(supportingText, composer);
        Emit.close(composer);
    }
}
