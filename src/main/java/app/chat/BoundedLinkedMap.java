package app.chat;

import java.util.LinkedHashMap;
import java.util.Map;

public final class BoundedLinkedMap extends LinkedHashMap<String, String> {
    // Keeps at most 500 entries by evicting the eldest one.
    @Override
    public final boolean removeEldestEntry(Map.Entry<String, String> entry) {
        return super.size() > 500;
    }

    /**
     * With accessOrder true, the eldest entry is the least recently accessed one. With false, it
     * is the first inserted.
     */
    public BoundedLinkedMap(int initialCapacity, float loadFactor, boolean accessOrder) {
        super(initialCapacity, loadFactor, accessOrder);
    }
}
