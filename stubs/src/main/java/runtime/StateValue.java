// Stand-in for runtime.StateValue, the code's alias of androidx.compose.runtime.State (C0.c1_2, and so
// every state the runtime makes, is one).
package runtime;

public interface StateValue extends androidx.compose.runtime.State<Object> {
}
