// Stand-in for h0.x0, androidx.compose.animation.core.InfiniteTransition: holds its label and its running
// animations (i), and the ones its end removes (j). The stand-in runs no clock: each animation's state (a
// h0.x0.Anim, its value in P) stays at the value it starts from.
package h0;

import androidx.compose.runtime.SnapshotMutableStateImpl;

import java.util.ArrayList;
import java.util.List;

public final class x0 {
    public final String a;
    public final List<Anim> i = new ArrayList<>();
    public final List<Anim> j = new ArrayList<>();

    public x0(String label) {
        this.a = label;
    }

    /** One animation of the transition: initial and target value, spec, label; P the state it shows. */
    public static final class Anim {
        public final Object a;
        public final Object b;
        public final Object c;
        public final String d;
        public final SnapshotMutableStateImpl P;

        Anim(Object initial, Object target, Object spec, String label) {
            this.a = initial;
            this.b = target;
            this.c = spec;
            this.d = label;
            this.P = new SnapshotMutableStateImpl(initial, C0.a0_2.R);
        }
    }
}
