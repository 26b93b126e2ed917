// Stand-in for C0.A_2, androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller: the
// remembered holder of a rememberCoroutineScope() scope (M), cancelled when it leaves the composition.
package C0;

import androidx.compose.runtime.ComposerImpl;

import kotlinx.coroutines.CoroutineScopeKt;

public final class A_2 implements ComposerImpl.Observer {
    public final A6.c_2 M;

    public A_2(A6.c_2 scope) {
        this.M = scope;
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        CoroutineScopeKt.cancel(M, null);
    }
}
