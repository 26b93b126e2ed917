// Stand-in for T0.s_2, R8's name for androidx.compose.ui.focus.FocusTargetNode: I0 its focus state,
// L0 invalidateFocus (the state stays as set: the host has no focus search).
package T0;

public class s_2 extends O0.p_2 {
    public r_2 focusState = r_2.Inactive;

    public r_2 I0() {
        return focusState;
    }

    public void L0() {
    }
}
