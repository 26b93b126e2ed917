// Stand-in for Z3.s3_2, androidx.compose.foundation.lazy.LazyDslKt: a = LazyColumn, b = LazyRow. A "list"
// node: the content (a LazyListScope.() -> Unit) declares its items, and every item is composed under a
// group keyed by its key (or its index), with the LazyItemScope and its index.
package Z3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import stubs.compose.Emit;

public final class s3_2 {
    private static final n0.c_2 ITEM_SCOPE = new n0.c_2() {
    };

    private s3_2() {
    }

    public static void a(Object modifier, n0.w_2 state, m0.a0_2 contentPadding, boolean reverseLayout,
            Object verticalArrangement, Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled,
            Function1 content, Composer composer, int changed, int defaults) {
        list(modifier, content, composer);
    }

    public static void b(Object modifier, n0.w_2 state, m0.a0_2 contentPadding, boolean reverseLayout,
            Object horizontalArrangement, Object verticalAlignment, Object flingBehavior, boolean userScrollEnabled,
            Function1 content, Composer composer, int changed) {
        list(modifier, content, composer);
    }

    private static void list(Object modifier, Function1 content, Composer composer) {
        ComposerImpl c = (ComposerImpl) composer;
        Emit.open(composer, "list", modifier);
        n0.f_2 scope = new n0.f_2();
        content.invoke(scope);
        for (n0.f_2.Interval interval : scope.intervals) {
            for (int i = 0; i < interval.count; i++) {
                Object key = interval.key instanceof Function1 ? ((Function1) interval.key).invoke(i) : i;
                c.startReplaceGroup(key == null ? i : key.hashCode());
                ((Function4) interval.itemContent).invoke(ITEM_SCOPE, i, composer, 0);
                c.end(false);
            }
        }
        Emit.close(composer);
    }
}
