// Stands in for kotlin.collections.CollectionsKt (R8 name V5.n_2): e = listOf(element), i = throwIndexOverflow, c = ListBuilder.build.
package V5;

import java.util.List;

public final class n_2 {
    private n_2() {
    }

    public static List e(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    public static void i() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }

    public static W5.b_2 c(W5.b_2 builder) {
        return builder.build();
    }
}
