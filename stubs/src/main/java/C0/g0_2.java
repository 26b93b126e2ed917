// Stand-in for C0.g0_2, R8's name for androidx.compose.runtime.MutableState.
package C0;

public interface g0_2 extends MutableState {
}
