// Stand-in for g0.w_2, androidx.compose.animation.AnimatedVisibilityScope: the receiver of AnimatedVisibility's content.
package g0;

public interface w_2 {
}
