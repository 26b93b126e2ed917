// Stand-in for C0.q_2, R8's name for androidx.compose.runtime.ComposerImpl: the class every
// composer is made as, so each cast the compiled code makes (C0.q_2, C0.ComposerImpl, the real
// names) succeeds. The work is in androidx.compose.runtime.ComposerImpl.
package C0;

public final class q_2 extends androidx.compose.runtime.ComposerImpl {
    public q_2(android.view.View host) {
        super(host);
    }
}
