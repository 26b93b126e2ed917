// Stand-in for androidx.compose.ui.Modifier under its real name (the type some callers declare);
// every modifier is an O0.q_2 (R8's name), which extends it.
package androidx.compose.ui;

public interface Modifier {
}
