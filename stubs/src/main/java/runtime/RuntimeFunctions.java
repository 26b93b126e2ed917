// Stand-in for runtime.RuntimeFunctions, the code's alias of updateChangedFlags and LaunchedEffect
// (C0.d_2 does the work).
package runtime;

import kotlin.jvm.functions.Function2;

public final class RuntimeFunctions {
    private RuntimeFunctions() {
    }

    public static int updateChangedFlags(int flags) {
        return C0.d_2.U(flags);
    }

    public static void launchedEffect(androidx.compose.runtime.Composer composer, Function2 block, Object key) {
        C0.d_2.e(composer, block, key);
    }
}
