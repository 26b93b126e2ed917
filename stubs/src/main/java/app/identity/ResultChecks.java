// Stands in for kotlin.ResultKt under the alias app.identity.ResultChecks: throwOnFailure is the
// real function.
package app.identity;

import kotlin.ResultKt;

public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
