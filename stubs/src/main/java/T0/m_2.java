// Stand-in for T0.m_2, R8's name for androidx.compose.ui.focus.FocusPropertiesModifierNode.
package T0;

public interface m_2 {
}
