// Stand-in for Compose's Flow.collectAsState under the app's name (Z3.m4_2).
package app.viewmodel.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlinx.coroutines.flow.Flow;

public final class FlowStateKt {
    private FlowStateKt() {
    }

    public static State collectAsState(Flow flow, Composer composer) {
        return Z3.m4_2.a(flow, composer);
    }
}
