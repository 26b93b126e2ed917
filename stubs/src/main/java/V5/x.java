// Stands in for kotlin.collections.EmptySet (R8 name V5.x): M is the real emptySet().
package V5;

import java.util.Set;

public final class x {
    public static final Set M = kotlin.collections.SetsKt.emptySet();

    private x() {
    }
}
