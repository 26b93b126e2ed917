// Stands in for kotlin.collections.MapsKt__MapsJVMKt (R8 name V5.B_2): b = mapCapacity.
package V5;

public final class B_2 {
    private B_2() {
    }

    public static int b(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }
}
