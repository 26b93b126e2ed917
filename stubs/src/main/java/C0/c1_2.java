// Stand-in for C0.c1_2, R8's name for androidx.compose.runtime.State.
package C0;

public interface c1_2 extends runtime.StateValue {
}
