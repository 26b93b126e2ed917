// Stand-in for runtime.SlotMarker, the code's alias of R8's merged C0.a0_2 (Composer.Empty and the
// mutation policies), which implements it.
package runtime;

public interface SlotMarker {
    C0.a0_2 structuralPolicy = C0.a0_2.R;
}
