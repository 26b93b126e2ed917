// Stands in for kotlin.collections.EmptyList (R8 name V5.v_2): M is the real emptyList().
package V5;

import java.util.List;

public final class v_2 {
    public static final List M = kotlin.collections.CollectionsKt.emptyList();

    private v_2() {
    }
}
