// Stand-in for A0.d0_2, an R8-merged lambda group of compose-foundation; kind 10 is LazyListScope.items(items,
// key)'s key of an index, { index -> key(items[index]) }.
package A0;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class d0_2 implements Function1<Object, Object> {
    private final Function1<Object, Object> key;
    private final List<?> items;

    @SuppressWarnings("unchecked")
    public d0_2(Object key, int kind, List<?> items) {
        this.key = (Function1<Object, Object>) key;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return key.invoke(items.get(((Number) index).intValue()));
    }
}
