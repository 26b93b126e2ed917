// Stands in for kotlin.collections.CollectionsKt (R8 name V5.m_2): each method calls the real stdlib function.
package V5;

import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class m_2 {
    private m_2() {
    }

    public static Set N(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }

    /** joinToString$default(separator, prefix, postfix, transform, mask); bits 0-2 and 5 of the mask take the defaults. */
    public static String y(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(iterable, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static List G(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static List H(Iterable iterable, int n) {
        return CollectionsKt.take(iterable, n);
    }

    public static Object t(List list) {
        return CollectionsKt.single(list);
    }
}
