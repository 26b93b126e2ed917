// Stands in for kotlin.collections.EmptyMap (R8 name V5.w_2): M is the real emptyMap().
package V5;

import java.util.Map;

public final class w_2 {
    public static final Map M = kotlin.collections.MapsKt.emptyMap();

    private w_2() {
    }
}
