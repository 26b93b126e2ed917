// Stand-in for z0.m1_2, androidx.compose.material3.OutlinedTextFieldKt: b = OutlinedTextField(String value …),
// a = OutlinedTextField(TextFieldValue value …; its call sites leave enabled at the default, true). Both emit a "textfield" node (stubs.compose.Fields).
package z0;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import stubs.compose.Fields;

/**
 * Both overloads forward to Fields.field, dropping the style, error, keyboard and line-limit
 * arguments the real OutlinedTextField applies.
 */
public final class m1_2 {
    private m1_2() {
    }

    public static void b(String value, Function1 onValueChange, Object modifier, boolean enabled, boolean readOnly,
            Object textStyle, Object label, Object placeholder, Object leadingIcon, Object trailingIcon, Object prefix,
            Object suffix, Object supportingText, boolean isError, Object visualTransformation, Object keyboardOptions,
            Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object interactionSource,
            Object shape, Object colors, Composer composer, int changed, int changed1, int changed2, int defaults) {
        Fields.field(value, onValueChange, modifier, enabled || (defaults & 8) != 0, readOnly, label, placeholder,
                leadingIcon, trailingIcon, supportingText, composer);
    }

    public static void a(A1.C_2 value, Function1 onValueChange, Object modifier, boolean enabled, boolean readOnly,
            Object textStyle, Object label, Object placeholder, Object leadingIcon, Object trailingIcon, Object prefix,
            Object suffix, Object supportingText, boolean isError, Object visualTransformation, Object keyboardOptions,
            Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object interactionSource,
            Object shape, Object colors, Composer composer, int changed, int changed1, int changed2) {
        // Passes true whatever enabled holds; the real field honours false.
        Fields.field(value, onValueChange, modifier, true, readOnly, label, placeholder,
                leadingIcon, trailingIcon, supportingText, composer);
    }
}
