// Stand-in for m0.o_2, androidx.compose.foundation.layout.BoxKt: e = maybeCachedBoxMeasurePolicy (holds
// alignment and propagateMinConstraints), a = Box(modifier) with no content: a "box" node its modifier acts on.
package m0;

import stubs.compose.Emit;

public final class o_2 {
    private o_2() {
    }

    public static j1.H_2 e(O0.i alignment, boolean propagateMinConstraints) {
        return new Policy(alignment, propagateMinConstraints);
    }

    public static void a(O0.q_2 modifier, androidx.compose.runtime.Composer composer, int changed) {
        modifier.applyTo(Emit.open(composer, "box"));
        Emit.close(composer);
    }

    private static final class Policy implements j1.H_2 {
        final O0.i alignment;
        final boolean propagateMinConstraints;

        Policy(O0.i alignment, boolean propagateMinConstraints) {
            this.alignment = alignment;
            this.propagateMinConstraints = propagateMinConstraints;
        }
    }
}
