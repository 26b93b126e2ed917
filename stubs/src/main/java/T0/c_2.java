// Stand-in for T0.c_2, R8's name for androidx.compose.ui.focus.FocusEventModifierNode: t is onFocusEvent.
package T0;

public interface c_2 {
    void t(r_2 focusState);
}
