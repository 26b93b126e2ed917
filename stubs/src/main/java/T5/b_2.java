// Stand-in for dagger.internal.LazyClassKeyMap under its R8 name T5.b_2: a map keyed by class,
// backed by a map keyed by class name; it hands on to the real LazyClassKeyMap.
package T5;

import dagger.internal.LazyClassKeyMap;
import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

public final class b_2<V> extends AbstractMap<Class<?>, V> {
    private final Map<Class<?>, V> delegate;

    public b_2(Map<String, V> classNameKeyedMap) {
        delegate = LazyClassKeyMap.of(classNameKeyedMap);
    }

    @Override
    public V get(Object key) {
        return delegate.get(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return delegate.containsKey(key);
    }

    @Override
    public Set<Entry<Class<?>, V>> entrySet() {
        return delegate.entrySet();
    }
}
