// Stand-in for l1.m_2, an androidx.compose.ui.node node interface (DragAndDropModifierNode side) that the
// app's drop-target node implements.
package l1;

public interface m_2 {
}
