// Stands in for kotlin.collections.CollectionsKt__MutableCollectionsKt under its real name in package V5.
package V5;

import java.util.Collection;

public final class CollectionsKt__MutableCollectionsKt {
    private CollectionsKt__MutableCollectionsKt() {
    }

    public static boolean addAll(Collection collection, Iterable elements) {
        return kotlin.collections.CollectionsKt.addAll(collection, elements);
    }
}
