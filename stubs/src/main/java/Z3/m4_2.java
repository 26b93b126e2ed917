// Stand-in for Z3.m4_2, androidx.compose.runtime.SnapshotStateKt's collectAsState: c(flow) and a(flow)
// give a state that starts at the StateFlow's value and follows the flow while in the composition.
package Z3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.SnapshotMutableStateImpl;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public final class m4_2 {
    private m4_2() {
    }

    public static C0.c1_2 c(Flow flow, Composer composer) {
        return a(flow, composer);
    }

    public static C0.g0_2 a(Flow flow, Composer composer) {
        ComposerImpl c = (ComposerImpl) composer;
        Object state = c.rememberedValue();
        if (state == C0.l_2.a) {
            state = new SnapshotMutableStateImpl(flow instanceof StateFlow ? ((StateFlow) flow).getValue() : null, C0.a0_2.R);
            c.updateRememberedValue(state);
        }
        C0.d_2.e(composer, stubs.compose.FlowCollect.collector(flow, (C0.g0_2) state), flow);
        return (C0.g0_2) state;
    }
}
