// Stand-in for Z3.E_2, androidx.compose.animation.AnimatedContentKt: a = AnimatedContent(targetState, modifier,
// transitionSpec, contentAlignment, label, contentKey, content): shows the content for the current target
// under a group of its own (so a new target starts fresh); c = togetherWith.
package Z3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import java.util.Objects;

import kotlin.jvm.functions.Function4;
import stubs.compose.Emit;

public final class E_2 {
    private E_2() {
    }

    public static void a(Object targetState, Object modifier, Object transitionSpec, Object contentAlignment,
            String label, Object contentKey, Object content, Composer composer, int changed) {
        ComposerImpl c = (ComposerImpl) composer;
        Emit.open(composer, "animated", modifier);
        c.startReplaceGroup(Objects.hashCode(targetState));
        ((Function4) content).invoke(g0.l_2.a, targetState, composer, 0);
        c.end(false);
        Emit.close(composer);
    }

    public static g0.ContentTransform c(g0.L_2 enter, g0.L_2 exit) {
        return new g0.ContentTransform(enter, exit);
    }
}
