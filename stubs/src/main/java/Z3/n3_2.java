// Stands in for a toList of a service-loader result (R8 name Z3.n3_2): a = an immutable copy of the list.
package Z3;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class n3_2 {
    private n3_2() {
    }

    public static List a(Iterable elements) {
        return CollectionsKt.toList(elements);
    }
}
