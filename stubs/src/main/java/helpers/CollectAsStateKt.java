// Stand-in for helpers.CollectAsStateKt, the code's alias of the runtime's collectAsState (Z3.m4_2 does the work).
package helpers;

import kotlinx.coroutines.flow.Flow;

public final class CollectAsStateKt {
    private CollectAsStateKt() {
    }

    public static runtime.StateValue collectAsState(Flow flow, androidx.compose.runtime.Composer composer) {
        return Z3.m4_2.c(flow, composer);
    }
}
