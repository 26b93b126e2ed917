// Stand-in for runtime.SlotMarkers, the code's alias of Composer.Empty (C0.l_2.a).
package runtime;

public final class SlotMarkers {
    public static final Object EMPTY = C0.l_2.a;

    private SlotMarkers() {
    }
}
