// Stands in for kotlin.collections.CollectionsKt__IterablesKt (R8 name V5.o_2): j = collectionSizeOrDefault.
package V5;

public final class o_2 {
    private o_2() {
    }

    public static int j(Iterable iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
