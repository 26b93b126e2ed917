// Stand-in for androidx.compose.runtime.SnapshotMutableStateImpl (and the int and float states):
// a value whose write, unless the policy finds it equal, makes every composition that read it
// during composition run again.
package androidx.compose.runtime;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class SnapshotMutableStateImpl implements C0.g0_2 {
    private volatile Object value;
    private final C0.a0_2 policy;
    private final Set<ComposerImpl> readers = new CopyOnWriteArraySet<>();

    public SnapshotMutableStateImpl(Object value, C0.a0_2 policy) {
        this.value = value;
        this.policy = policy;
    }

    @Override
    public Object getValue() {
        ComposerImpl composing = ComposerImpl.current();
        if (composing != null) {
            // Never removed, unlike Compose, which records reads afresh on each pass.
            readers.add(composing);
        }
        return value;
    }

    @Override
    public void setValue(Object newValue) {
        if (policy != null && policy.equivalent(value, newValue)) {
            return;
        }
        // Seen everywhere at once; in Compose, a write inside a snapshot waits until the snapshot
        // is applied.
        value = newValue;
        for (ComposerImpl reader : readers) {
            reader.invalidate();
        }
    }

    @Override
    public String toString() {
        return "MutableState(" + value + ")";
    }

    /** mutableIntStateOf. */
    public static final class IntState extends SnapshotMutableStateImpl implements C0.k0_2 {
        public IntState(int value) {
            super(value, C0.a0_2.R);
        }

        @Override
        public int e() {
            return ((Number) getValue()).intValue();
        }
    }

    /** mutableFloatStateOf. */
    public static final class FloatState extends SnapshotMutableStateImpl implements C0.j0_2 {
        public FloatState(float value) {
            super(value, C0.a0_2.R);
        }

        @Override
        public float e() {
            return ((Number) getValue()).floatValue();
        }
    }
}
