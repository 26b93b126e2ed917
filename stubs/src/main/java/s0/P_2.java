// Stand-in for s0.P_2, androidx.compose.foundation.text.KeyboardActionScope: the receiver of a
// keyboard action.
package s0;

public interface P_2 {
}
