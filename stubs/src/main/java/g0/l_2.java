// Stand-in for g0.l_2, R8's name for androidx.compose.animation.AnimatedContentScope; a is the scope the
// stand-ins hand to content.
package g0;

public interface l_2 extends androidx.compose.animation.AnimatedContentScope {
    l_2 a = new l_2() {
    };
}
