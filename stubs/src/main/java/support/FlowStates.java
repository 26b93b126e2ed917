// Stand-in for support.FlowStates, the code's alias of the runtime's collectAsState (Z3.m4_2 does the work).
package support;

import kotlinx.coroutines.flow.Flow;

public final class FlowStates {
    private FlowStates() {
    }

    public static runtime.StateValue collectAsState(Flow flow, androidx.compose.runtime.Composer composer) {
        return Z3.m4_2.c(flow, composer);
    }
}
