// Stand-in for C0.a0_2, R8's merged singleton class of the Compose runtime: Composer.Empty (the
// "nothing remembered yet" marker, C0.l_2.a) and the snapshot mutation policies (R: structural equality).
// The code's aliases runtime.SlotMarker and runtime.SnapshotPolicy name it too.
package C0;

import java.util.Objects;

public final class a0_2 implements runtime.SlotMarker, runtime.SnapshotPolicy {
    public static final a0_2 R = new a0_2("structuralEqualityPolicy");
    public static final a0_2 NEVER_EQUAL = new a0_2("neverEqualPolicy");
    public static final a0_2 REFERENTIAL = new a0_2("referentialEqualityPolicy");

    private final String name;

    a0_2(String name) {
        this.name = name;
    }

    /** Whether a state write from {@code a} to {@code b} changes nothing under this policy. */
    public boolean equivalent(Object a, Object b) {
        if (this == R) return Objects.equals(a, b);
        if (this == REFERENTIAL) return a == b;
        return false;
    }

    @Override
    public String toString() {
        return name;
    }
}
