// Stand-in for m0.H_2, androidx.compose.foundation.layout.FlowLayoutKt: a = FlowRow(modifier, horizontal
// and vertical arrangement, maxItemsInEachRow, maxLines, overflow, content): a "row" node holding its content.
package m0;

import stubs.compose.Emit;

public final class H_2 {
    private static final O_2 SCOPE = new O_2() {
    };

    private H_2() {
    }

    public static void a(O0.q_2 modifier, h_2 horizontal, h_2 vertical, int maxItemsInEachRow, int maxLines,
            Object overflow, Object content, androidx.compose.runtime.Composer composer, int changed) {
        modifier.applyTo(Emit.open(composer, "row"));
        Emit.slot(content, SCOPE, composer);
        Emit.close(composer);
    }
}
