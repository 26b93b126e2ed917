// Stand-in for androidx.compose.runtime.Composer (the real Compose runtime is not on the class path):
// the type composable functions take; the one implementation is ComposerImpl (instances are C0.q_2).
package androidx.compose.runtime;

public interface Composer {
    boolean getSkipping();

    void skipToGroupEnd();

    Companion Companion = new Companion();

    final class Companion {
        /** Composer.Empty: what rememberedValue() gives for a slot with nothing remembered yet. */
        public Object getEmpty() {
            return C0.l_2.a;
        }
    }
}
