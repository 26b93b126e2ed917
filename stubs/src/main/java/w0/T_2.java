// Stand-in for w0.T_2, androidx.compose.foundation.text.selection.TextSelectionColorsKt: a =
// LocalTextSelectionColors (default: the baseline handle colour, its background at 40%); its a(value) is
// the renamed provides(value).
package w0;

import androidx.compose.runtime.ProvidedValue;

public final class T_2 {
    public static final Local a = new Local();

    private T_2() {
    }

    public static final class Local extends C0.d1_2 {
        Local() {
            super(() -> new S_2(0xFF4286F4L, 0x664286F4L));
        }

        public ProvidedValue a(Object value) {
            return provides(value);
        }
    }
}
