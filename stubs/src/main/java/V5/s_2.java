// Stands in for kotlin.collections.CollectionsKt__MutableCollectionsKt (R8 name V5.s_2): m = removeAll(predicate).
package V5;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class s_2 {
    private s_2() {
    }

    public static boolean m(List list, Function1 predicate) {
        return kotlin.collections.CollectionsKt.removeAll(list, predicate);
    }

    public static boolean m(Iterable iterable, Function1 predicate) {
        return kotlin.collections.CollectionsKt.removeAll(iterable, predicate);
    }
}
