// Stand-in for androidx.compose.runtime.Composer (the real Compose runtime is not on the class path):
// the type composable functions take; the one implementation is ComposerImpl (instances are C0.q_2).
package androidx.compose.runtime;

public interface Composer {
}
