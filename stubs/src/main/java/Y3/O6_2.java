// Stands in for kotlin.ResultKt (R8 name Y3.O6_2): a = createFailure, b = throwOnFailure, both the real functions.
package Y3;

import kotlin.ResultKt;

public final class O6_2 {
    private O6_2() {
    }

    public static Object a(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static void b(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
