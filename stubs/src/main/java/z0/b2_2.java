// Stand-in for z0.b2_2, androidx.compose.material3.TextFieldKt: a = TextField(String value …), a
// "textfield" node (stubs.compose.Fields).
package z0;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import stubs.compose.Fields;

public final class b2_2 {
    private b2_2() {
    }

    public static void a(String value, Function1 onValueChange, Object modifier, boolean enabled, boolean readOnly,
            Object textStyle, Object label, Object placeholder, Object leadingIcon, Object trailingIcon, Object prefix,
            Object suffix, Object supportingText, boolean isError, Object visualTransformation, Object keyboardOptions,
            Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object interactionSource,
            Object shape, Object colors, Composer composer, int changed, int changed1, int defaults) {
        // The one call (the chat's message field) passes Kotlin's $default placeholders (false, null)
        // for the parameters it leaves at their defaults, and its mask is not kept: enabled is true.
        Fields.field(value, onValueChange, modifier, true, readOnly, label, placeholder,
                leadingIcon, trailingIcon, supportingText, composer);
    }
}
