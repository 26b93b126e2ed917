// Stand-in for l0.j_2, androidx.compose.foundation.interaction.MutableInteractionSource: b = tryEmit, which
// hands the interaction to the flow its collectors read.
package l0;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;

public final class j_2 {
    public final MutableSharedFlow<Object> a = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);

    public boolean b(Object interaction) {
        return a.tryEmit(interaction);
    }
}
