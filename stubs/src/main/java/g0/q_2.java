// Stand-in for g0.q_2, androidx.compose.animation.AnimatedContentTransitionScopeImpl: h = slideIntoContainer,
// i = slideOutOfContainer (towards a direction, with a spec); the transitions hold their values.
package g0;

public class q_2 implements AnimatedContentTransitionScope {
    public static Object h(q_2 scope, int towards, Object animationSpec) {
        return new L_2("slideIntoContainer:" + towards, animationSpec);
    }

    public static Object i(q_2 scope, int towards, Object animationSpec) {
        return new L_2("slideOutOfContainer:" + towards, animationSpec);
    }
}
