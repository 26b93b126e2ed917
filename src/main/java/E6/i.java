/*
 * A shared function reference that creates semaphore segments. invoke turns the Number id into a
 * long and returns a new n_2 linked to the previous segment given as the second argument.
 */
package E6;

import kotlin.jvm.functions.Function2;

public final class i extends k6.h_2 implements Function2 {
    /**
     * U is the single shared instance. Its arguments declare arity 2 and the createSegment
     * signature that the reference stands for.
     */
    public static final i U = new i(2, m_2.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    @Override
    public final Object invoke(Object id, Object previous) {
        long longValue = ((Number) id).longValue();
        n_2 previousSegment = (n_2) previous;
        int segmentSize = m_2.a;
        return new n_2(longValue, previousSegment, 0);
    }

    public i(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
