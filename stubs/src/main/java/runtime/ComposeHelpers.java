// Stand-in for runtime.ComposeHelpers, the code's alias of the runtime's LaunchedEffect and
// mutableStateOf (C0.d_2 does the work).
package runtime;

import kotlin.jvm.functions.Function2;

public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static void LaunchedEffect(androidx.compose.runtime.Composer composer, Function2 block, Object key) {
        C0.d_2.e(composer, block, key);
    }

    public static C0.g0_2 mutableStateOf(Object value, SnapshotPolicy policy) {
        return C0.d_2.J(value, (C0.a0_2) policy);
    }
}
