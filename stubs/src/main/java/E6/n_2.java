// Stands in for kotlinx.coroutines.sync.SemaphoreSegment (R8 name E6.n_2): a real Segment of SEGMENT_SIZE waiter
// slots; a cancelled waiter's slot is marked CANCELLED and cleaned, as the real segment does.
package E6;

import java.util.concurrent.atomic.AtomicReferenceArray;
import kotlin.coroutines.CoroutineContext;

public final class n_2 extends A6.s_2<n_2> {
    private final AtomicReferenceArray<Object> acquirers = new AtomicReferenceArray<>(m_2.a);

    public n_2(long id, n_2 prev, int pointers) {
        super(id, prev, pointers);
    }

    @Override
    public int getNumberOfSlots() {
        return m_2.a;
    }

    @Override
    public void onCancellation(int index, Throwable cause, CoroutineContext context) {
        acquirers.set(index, m_2.privateStatic("CANCELLED"));
        onSlotCleaned();
    }
}
