// Stand-in for z0.v1_2, androidx.compose.material3.ProgressIndicatorKt: a = CircularProgressIndicator,
// b = LinearProgressIndicator(progress …): a "progress" node (b's value is the progress).
package z0;

import androidx.compose.runtime.Composer;

import stubs.compose.Emit;

/**
 * Emits a bare progress node; unlike material3, colour and stroke arguments are ignored.
 */
public final class v1_2 {
    private v1_2() {
    }

    public static void a(Object modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            Composer composer, int changed, int defaults) {
        Emit.open(composer, "progress", modifier);
        Emit.close(composer);
    }

    public static void b(kotlin.jvm.functions.Function0 progress, Object modifier, long color, long trackColor,
            int strokeCap, float gapSize, Object drawStopIndicator, Composer composer, int changed) {
        Emit.open(composer, "progress", modifier).value = progress.invoke();
        Emit.close(composer);
    }
}
