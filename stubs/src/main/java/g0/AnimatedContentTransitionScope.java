// Stand-in for androidx.compose.animation.AnimatedContentTransitionScope under the name g0.AnimatedContentTransitionScope.
package g0;

public interface AnimatedContentTransitionScope {
}
