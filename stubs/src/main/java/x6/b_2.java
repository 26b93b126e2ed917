// Stands in for BufferedChannel's select-receive cancellation lambda (R8 name x6.b_2): on cancellation it hands an
// element that was received but not delivered to the channel's onUndeliveredElement.
package x6;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.channels.BufferedChannelKt;
import kotlinx.coroutines.internal.OnUndeliveredElementKt;

public final class b_2 implements Function3 {
    private final Object element;
    private final i channel;
    private final D6.f_2 select;

    public b_2(Object element, i channel, D6.f_2 select) {
        this.element = element;
        this.channel = channel;
        this.select = select;
    }

    @Override
    public Object invoke(Object cause, Object value, Object context) {
        if (element != BufferedChannelKt.getCHANNEL_CLOSED()) {
            OnUndeliveredElementKt.callUndeliveredElement(channel.onUndeliveredElement, element, select.getContext());
        }
        return Unit.INSTANCE;
    }
}
