// Stand-in for runtime.SnapshotPolicy, the code's alias of SnapshotMutationPolicy (C0.a0_2 implements it).
package runtime;

public interface SnapshotPolicy {
    C0.a0_2 NEVER_EQUAL = C0.a0_2.NEVER_EQUAL;
}
