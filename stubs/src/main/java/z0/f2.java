// Stand-in for z0.f2, androidx.compose.material3.TextKt: b = Text(text, modifier, color, fontSize, …,
// style, composer, changed, changed1, default). Emits a "text" node; the styling only holds values.
package z0;

import androidx.compose.runtime.Composer;

import stubs.compose.Emit;

public final class f2 {
    private f2() {
    }

    public static void b(String text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            Object fontFamily, long letterSpacing, Object decoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style, Composer composer,
            int changed, int changed1, int defaults) {
        Emit.text(composer, "text", text, modifier);
    }
}
