// Stand-in for androidx.lifecycle.viewmodel.internal.CloseableCoroutineScope (R8 name): wraps the
// real viewModelScope.
package w2;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class a_2 implements CoroutineScope {
    public final CoroutineScope a;

    public a_2(CoroutineScope scope) {
        this.a = scope;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return a.getCoroutineContext();
    }
}
