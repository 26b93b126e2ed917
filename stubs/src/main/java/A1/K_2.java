// Stand-in for A1.K_2, R8's name for androidx.compose.ui.text.input.VisualTransformation.
package A1;

public interface K_2 {
}
