// Stand-in for g0.L_2, androidx.compose.animation.EnterTransition (and, under its other kind, the exit
// transitions the stand-ins make): holds its kind and spec.
package g0;

public final class L_2 {
    public final String kind;
    public final Object spec;

    public L_2(String kind, Object spec) {
        this.kind = kind;
        this.spec = spec;
    }
}
