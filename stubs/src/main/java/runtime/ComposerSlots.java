// Stand-in for runtime.ComposerSlots, the code's alias of Composer.Empty (C0.l_2.a).
package runtime;

public final class ComposerSlots {
    public static final SlotMarker empty = C0.l_2.a;

    private ComposerSlots() {
    }
}
