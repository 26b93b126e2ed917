// Stand-in for G3.g_2, the name the code types androidx.compose.ui.graphics.Shape under: shapes only hold values.
package G3;

public interface g_2 {
}
