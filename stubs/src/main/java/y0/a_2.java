// Stand-in for y0.a_2, androidx.compose.material.ripple.AndroidRippleNode: N the state layer, O
// bounded, Q the colour state, R the RippleAlpha state, S the host view, T its ripple container, U the
// ripple host view in use, W the size, X the radius, Y the redraw action. Values only.
package y0;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public class a_2 {
    public T6.d_2 N;
    public boolean O;
    public State Q;
    public State R;
    public Object S;
    public A_2 T;
    public MutableState U;
    public long W;
    public int X;
    public kotlin.jvm.functions.Function0 Y;
}
