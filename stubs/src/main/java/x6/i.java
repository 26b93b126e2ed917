// Stands in for kotlinx.coroutines.channels.BufferedChannel (R8 name x6.i): extends the real class.
package x6;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.BufferedChannel;

public class i extends BufferedChannel {
    public i(int capacity, Function1 onUndeliveredElement) {
        super(capacity, onUndeliveredElement);
    }
}
