/*
 * Orders Map.Entry objects by their Integer keys in ascending order; compareValues places a null
 * key before any non-null key.
 */
package app.chat;


import java.util.Comparator;
import java.util.Map;

public final class IntKeyComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        Integer keySingleton = (Integer) ((Map.Entry) obj).getKey();
        Map.Entry entry2 = (Map.Entry) obj2;
        Integer newKey = (Integer) entry2.getKey();
        return kotlin.comparisons.ComparisonsKt.compareValues(keySingleton, newKey);
    }
}
