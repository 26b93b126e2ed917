// Stand-in for androidx.compose.runtime.RecomposeScopeImpl: holds the restart lambda the compiled
// code stores after endRestartGroup (d under R8's name, block under the real one).
// The stand-in recomposes from the root, so it only keeps it.
package androidx.compose.runtime;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class RecomposeScopeImpl {
    public Function2<Composer, Integer, Unit> d;
    public Function2<Composer, Integer, Unit> block;
}
