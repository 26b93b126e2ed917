// Stands in for kotlin.ResultKt (R8 name Y3.O6_2): a = createFailure (a U5.m_2), b = throwOnFailure, which throws
// the exception of a U5.m_2 or of a real Result.Failure.
package Y3;

import kotlin.ResultKt;

public final class O6_2 {
    private O6_2() {
    }

    public static Object a(Throwable exception) {
        return new U5.m_2(exception);
    }

    public static void b(Object result) {
        if (result instanceof U5.m_2) {
            throw sneaky(((U5.m_2) result).exception);
        }
        ResultKt.throwOnFailure(result);
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneaky(Throwable exception) throws E {
        throw (E) exception;
    }
}
