// Stand-in for T0.r_2, R8's name for androidx.compose.ui.focus.FocusStateImpl.
package T0;

public enum r_2 {
    Active, ActiveParent, Captured, Inactive
}
