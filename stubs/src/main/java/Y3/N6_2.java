// Stands in for kotlin.LazyKt (R8 name Y3.N6_2): b = lazy(initializer), the real synchronized lazy seen as a U5.h_2.
package Y3;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class N6_2 {
    private N6_2() {
    }

    public static <T> U5.h_2<T> b(Function0<? extends T> initializer) {
        Lazy<T> lazy = LazyKt.lazy(initializer);
        return new U5.h_2<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }
}
