// Stand-in for dagger.internal.MapBuilder under its R8 name T5.c_2: the code fills the backing
// map (field a) itself, then wraps it.
package T5;

import java.util.LinkedHashMap;
import java.util.Map;

public final class c_2<K, V> {
    public final Map<K, V> a;

    public c_2(int size) {
        a = new LinkedHashMap<>(size < 3 ? size + 1 : size + size / 3);
    }
}
