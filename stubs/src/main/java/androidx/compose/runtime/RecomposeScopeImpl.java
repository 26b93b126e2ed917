// Stand-in for androidx.compose.runtime.RecomposeScopeImpl: holds the restart lambda the compiled
// code stores after endRestartGroup. The stand-in recomposes from the root, so it only keeps it.
package androidx.compose.runtime;

import kotlin.jvm.functions.Function2;

public class RecomposeScopeImpl {
    public Function2 block;
}
