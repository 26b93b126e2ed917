// Stands in for kotlin.LazyKt under the name Y3.LazyKt: lazy(initializer), as Y3.N6_2.b.
package Y3;

import kotlin.jvm.functions.Function0;

public final class LazyKt {
    private LazyKt() {
    }

    public static <T> U5.h_2<T> lazy(Function0<? extends T> initializer) {
        return N6_2.b(initializer);
    }
}
