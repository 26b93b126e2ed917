// Stand-in for h0.e_2, androidx.compose.animation.core AnimationSpecKt + InfiniteTransitionKt (merged by R8):
// p = tween$default, o = spring$default, m = infiniteRepeatable$default (specs that hold their values),
// n = rememberInfiniteTransition, f = InfiniteTransition.animateFloat (remembered, its state at the initial value).
package h0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class e_2 {
    private e_2() {
    }

    /** An animation spec: its kind and the values it was made with. */
    public static final class Spec {
        public final String kind;
        public final Object[] values;

        Spec(String kind, Object... values) {
            this.kind = kind;
            this.values = values;
        }
    }

    public static Spec p(int durationMillis, int delayMillis, Object easing, int defaults) {
        return new Spec("tween", (defaults & 1) != 0 ? 300 : durationMillis, (defaults & 2) != 0 ? 0 : delayMillis,
                (defaults & 4) != 0 ? B_2.d : easing);
    }

    public static Spec o(float dampingRatio, float stiffness, Object visibilityThreshold, int defaults) {
        return new Spec("spring", (defaults & 1) != 0 ? 1f : dampingRatio, (defaults & 2) != 0 ? 1500f : stiffness,
                visibilityThreshold);
    }

    public static Spec m(Object animation, int repeatMode, int defaults) {
        return new Spec("infiniteRepeatable", animation, (defaults & 2) != 0 ? 1 : repeatMode);
    }

    public static x0 n(String label, Composer composer, int changed) {
        ComposerImpl c = (ComposerImpl) composer;
        Object value = c.rememberedValue();
        if (value == C0.l_2.a) {
            value = new x0(label);
            c.updateRememberedValue(value);
        }
        return (x0) value;
    }

    public static x0.Anim f(x0 transition, float initialValue, float targetValue, Object spec, String label,
            Composer composer, int changed, int defaults) {
        ComposerImpl c = (ComposerImpl) composer;
        Object value = c.rememberedValue();
        if (value == C0.l_2.a) {
            x0.Anim anim = new x0.Anim(initialValue, targetValue, spec, label);
            transition.i.add(anim);
            value = anim;
            c.updateRememberedValue(value);
        }
        return (x0.Anim) value;
    }
}
