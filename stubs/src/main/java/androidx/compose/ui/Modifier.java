// Stand-in for androidx.compose.ui.Modifier under its real name (the type some callers declare);
// every modifier is an O0.q_2 (R8's name), which extends it. Companion is the empty modifier (O0.n_2.b).
package androidx.compose.ui;

public interface Modifier {
    O0.n_2 Companion = O0.n_2.b;
}
