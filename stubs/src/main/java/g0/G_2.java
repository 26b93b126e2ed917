// Stand-in for g0.G_2, androidx.compose.animation.EnterExitTransitionKt: a = fadeIn$default, b = fadeOut$default.
package g0;

public final class G_2 {
    private G_2() {
    }

    public static L_2 a(Object animationSpec, int defaults) {
        return new L_2("fadeIn", animationSpec);
    }

    public static L_2 b(Object animationSpec, int defaults) {
        return new L_2("fadeOut", animationSpec);
    }
}
